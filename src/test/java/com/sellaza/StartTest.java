/*
 * Starts the client with no config file and checks, in one test, the vanilla crosshair, the
 * defaults written to a new file, and that the menu opens from key 344 and draws its tab textures
 * with none reported as MISSING.
 */
package com.sellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellaza.client.SellaZaClient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest extends HostTest {
    @BeforeAll
    static void startClient() throws Exception {
        start(null);
    }

    @Test
    void startRunsTheEntryPointsAppliesTheMixinsAndWritesTheConfig() throws Exception {
        // "look" returns the current frame as text, so it is searched like frame().
        String look = run("look");
        assertTrue(look.contains("sprite minecraft:hud/crosshair at 419,232 size 15x15"), look);
        assertFalse(look.contains("MISSING"), look);
        // The client entry point loaded the defaults and wrote them to the file.
        assertEquals(100, SellaZaClient.config.particleCount);
        assertTrue(config().contains("particleCount = 100"), config());
        // The menu opens from its key binding, and every texture it draws resolves.
        run("key 344", "wait 400", VISUALS, "wait 50");
        assertFalse(frame().contains("MISSING"), frame());
        assertTrue(frame().contains("quad sellaza:textures/gui/text_particle.png"), frame());
    }
}
