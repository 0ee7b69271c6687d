/*
 * Checks the world-side effects of the modules: ambient star particles on a tick interval, hit
 * bursts on attack, trails, auto sprint, full bright gamma, block outline colour and the armour
 * HUD row. Particle counts come from client.particleCounts(), one line per type holding the count,
 * a comma, then the newest particle's description. Tests change screen statics directly as well as
 * through the screens. After each test the three particle switches are turned off and 80 ticks
 * pass, so each count starts without the previous test's particles.
 */
package com.sellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellaza.client.Screen.HitParticleScreen;
import com.sellaza.client.Screen.ParticleScreen;
import com.sellaza.client.Screen.TestScreen;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_4184;
import net.minecraft.class_4587;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldTest extends HostTest {
    @BeforeAll
    static void startClient() throws Exception {
        start(null);
    }

    @AfterEach
    void clearParticlesAndSwitchesOff() throws Exception {
        ParticleScreen.isEnabledParticle = false;
        HitParticleScreen.isEnabledHitParticle = false;
        com.sellaza.client.Screen.TrailsScreen.isEnabledTrails = false;
        // 80 ticks is more than the 45 to 69 tick star ages and the 20 tick trail age the tests
        // check.
        run("tick 80");
    }

    private static int count(String type) {
        String line = client.particleCounts().get(type);
        // Keeps the number before the first comma: "200, newest …" gives 200. A type with no line
        // gives 0.
        return line == null ? 0 : Integer.parseInt(line.substring(0, line.indexOf(',')));
    }

    private static String newest(String type) {
        return client.particleCounts().get(type);
    }

    /** Turns the module at that place of the Visuals tab on (or off) through its screen. */
    private static void toggle(int module) throws Exception {
        openModule(VISUALS, module);
        run(ON_OFF);
        close();
    }

    @Test
    void ambientParticlesSpawnEveryNthEnabledTickInTheThemeColour() throws Exception {
        toggle(0);
        run("tick 10");
        // Every fifth enabled tick spawns currentParticles, 100 by default, so 10 ticks give two
        // bursts, 200.
        assertEquals(200, count("sellaza:star_particle"));
        assertTrue(newest("sellaza:star_particle").matches("200, newest StarParticle color 0xFFFFFF alpha 0.95 max age (4[5-9]|5\\d|6\\d)"),
                newest("sellaza:star_particle"));

        // Theme 1 turns the newest ambient star 0x00008B; the theme is put back to 0 for later
        // tests.
        TestScreen.currentTheme = 1;
        run("tick 5");
        assertTrue(newest("sellaza:star_particle").contains("color 0x00008B"), newest("sellaza:star_particle"));
        TestScreen.currentTheme = 0;
    }

    @Test
    void theIntervalCountsOnlyEnabledTicksAndBadCountsOrTypesSpawnNothing() throws Exception {
        // These 7 ticks are disabled and do not count. Then 4 enabled ticks spawn nothing, and the
        // fifth spawns 100.
        run("tick 7");
        ParticleScreen.isEnabledParticle = true;
        run("tick 4");
        assertEquals(0, count("sellaza:star_particle"));
        run("tick 1");
        assertEquals(100, count("sellaza:star_particle"));

        // Type 1 spawns the star2 particle instead.
        ParticleScreen.particleType = 1;
        run("tick 5");
        assertEquals(100, count("sellaza:star2_particle"));

        // Type 2 and a count of 0 both spawn nothing, so both counts stay at 100.
        ParticleScreen.particleType = 2;
        run("tick 5");
        ParticleScreen.particleType = 0;
        ParticleScreen.currentParticles = 0;
        run("tick 5");
        ParticleScreen.currentParticles = 100;
        assertEquals(100, count("sellaza:star_particle"));
        assertEquals(100, count("sellaza:star2_particle"));
    }

    @Test
    void attackingBurstsHitStarsInTheChosenColour() throws Exception {
        toggle(1);
        run("attack");
        // Each attack bursts 20 hit stars, white by default.
        assertEquals(20, count("sellaza:star_hit_particle"));
        assertTrue(newest("sellaza:star_hit_particle").contains("StarHitParticle color 0xFFFFFF alpha 0.95"), newest("sellaza:star_hit_particle"));

        // Settings 1 to 3 index this table directly. Setting 4 uses the theme number as the index
        // instead, so theme 0 gives white.
        int[] colors = {0xFFFFFF, 0x00008B, 0x800080, 0x8B0000};
        for (int setting = 1; setting <= 3; setting++) {
            HitParticleScreen.colorHitParticle = setting;
            run("attack");
            assertTrue(newest("sellaza:star_hit_particle").contains(String.format("color 0x%06X", colors[setting])), newest("sellaza:star_hit_particle"));
        }
        // On "Тема" the theme picks the colour; the white theme sets none.
        HitParticleScreen.colorHitParticle = 4;
        for (int theme = 0; theme <= 3; theme++) {
            TestScreen.currentTheme = theme;
            run("attack");
            assertTrue(newest("sellaza:star_hit_particle").contains(String.format("color 0x%06X", colors[theme])), newest("sellaza:star_hit_particle"));
        }
        TestScreen.currentTheme = 0;
        HitParticleScreen.colorHitParticle = 0;

        HitParticleScreen.hitParticleType = 1;
        run("attack");
        assertEquals(20, count("sellaza:star2_hit_particle"));
        HitParticleScreen.hitParticleType = 0;
    }

    @Test
    void trailsLeaveFiveFadedShortLivedStarsAndLeaveOtherParticlesAlone() throws Exception {
        // With trails on, a tick adds 5 stars at alpha 0.30 with a 20 tick age, while hit stars
        // from an attack keep alpha 0.95.
        toggle(5);
        run("tick");
        assertEquals(5, count("sellaza:star_particle"));
        assertTrue(newest("sellaza:star_particle").endsWith("alpha 0.30 max age 20"), newest("sellaza:star_particle"));
        HitParticleScreen.isEnabledHitParticle = true;
        run("attack");
        assertTrue(newest("sellaza:star_hit_particle").contains("alpha 0.95"), newest("sellaza:star_hit_particle"));
    }

    @Test
    void autoSprintSprintsWhileForwardIsHeldButLeavesAHeldSprintKeyAlone() throws Exception {
        openModule(UTILS, 0);
        run(ON_OFF);
        close();
        // Key 341 is held as the sprint key, and 87 as forward. While 341 is held the player is
        // not sprinting; once it is released, the next tick sprints.
        run("hold 341", "hold 87", "tick");
        assertFalse(client.field_1724.method_5624());
        run("release 341", "tick");
        assertTrue(client.field_1724.method_5624());
        run("release 87");
    }

    @Test
    void fullBrightHoldsGammaAtAThousandAndSwitchingOffResetsIt() throws Exception {
        openModule(VISUALS, 6);
        run(ON_OFF, "tick");
        // While on, each tick holds gamma at 1000. Switching off sets it back to 1.0 at once,
        // without a tick.
        assertEquals(1000.0, client.field_1690.method_42473().method_41753());
        run(ON_OFF);
        assertEquals(1.0, client.field_1690.method_42473().method_41753());
        close();
    }

    @Test
    void blockOutlineDrawsTheChosenColourInPlaceOfTheDefault() throws Exception {
        run("tick");
        // The default outline colour is 0x66000000. The module replaces it with 0x66FF0000, and
        // one click moves it to 0x6600FF00.
        assertTrue(frame().contains("outline at -0.50, -2.62, 2.50 color 0x66000000"), frame());
        toggle(11);
        run("tick");
        assertTrue(frame().contains("outline at -0.50, -2.62, 2.50 color 0x66FF0000"), frame());
        assertFalse(frame().contains("0x66000000"), frame());

        openModule(VISUALS, 11);
        run(cell(0));
        close();
        run("tick");
        assertTrue(frame().contains("color 0x6600FF00"), frame());

        // A block of air keeps the default outline.
        WorldRenderContext context = new WorldRenderContext(client.field_1687, new class_4184(client.field_1724), new class_4587(), layer -> null);
        // The event invoker returns true, meaning the default outline may still be drawn, when the
        // targeted position holds air.
        assertTrue(WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(context, new WorldRenderContext.BlockOutlineContext(new class_2338(0, 64, 3))));

        toggle(11);
        run("tick");
        assertTrue(frame().contains("color 0x66000000"), frame());
    }

    @Test
    void theArmourHudDrawsWornPiecesInAFourSlotRowRightOfTheHotbar() throws Exception {
        run("key 344", "wait 400", HUD, cell(0));
        assertTrue(TestScreen.armorHudEnabled);
        close();
        run("tick");
        // The row is 81 px wide at x 528, and the items start at 531 and step by 20. 531 is the
        // helmet, 551 the chest and 591 the boots. The empty legs slot at 571 draws nothing.
        assertTrue(frame().contains("sprite minecraft:hud/hotbar at 528,458 size 81x22"), frame());
        assertTrue(frame().contains("item minecraft:iron_helmet at 531,461"), frame());
        assertTrue(frame().contains("item minecraft:iron_chestplate at 551,461"), frame());
        assertTrue(frame().contains("item minecraft:iron_boots at 591,461"), frame());
        assertFalse(frame().contains("at 571,461"), frame());
    }
}
