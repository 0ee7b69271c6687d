/*
 * Checks that the config file and the config and hand commands move settings between the file and
 * the screens' static fields, against a client started from a prepared file. Startup pushes file
 * values into the screens, stop and `/sellaza_config save` write the current values back, and
 * `/sellaza_config load` reads the file again. The tests share those static fields and the file,
 * and each builds on what the previous one left. For example, the hand values set in order 2 are
 * checked unchanged in order 3, and the count of 250 from startup is what order 4 rewrites to
 * 1000.
 */
package com.sellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellaza.client.HandConfig;
import com.sellaza.client.Screen.AnimationScreen;
import com.sellaza.client.Screen.AutoSprintScreen;
import com.sellaza.client.Screen.BlockOutlinerScreen;
import com.sellaza.client.Screen.CrosshairScreen;
import com.sellaza.client.Screen.CustomHandScreen;
import com.sellaza.client.Screen.FogColorScreen;
import com.sellaza.client.Screen.FullBrightScreen;
import com.sellaza.client.Screen.HitBoxColorScreen;
import com.sellaza.client.Screen.HitParticleScreen;
import com.sellaza.client.Screen.ItemScrollerScreen;
import com.sellaza.client.Screen.ParticleScreen;
import com.sellaza.client.Screen.SkyColorScreen;
import com.sellaza.client.Screen.TestScreen;
import com.sellaza.client.Screen.TrailsScreen;
import com.sellaza.client.Screen.WorldTweaksScreen;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_339;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The ordering is required: the tests are not independent, because statics and the config file
 * carry over from one test to the next.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CommandConfigTest extends HostTest {
    @BeforeAll
    static void startClient() throws Exception {
        // The file has no particleRadius line, so the first test can show that a key missing from
        // the file leaves the radius at 8.
        start("enabledTrails = true\nparticleCount = 250\ntheme = 3\nworldTweaksTime = 5000\n");
    }

    /**
     * Reads the newest chat entry. The chat must already hold at least one line, or the get with
     * index size minus one fails.
     */
    private static String lastChat() {
        return client.chat.get(client.chat.size() - 1).describe();
    }

    @Test
    @Order(1)
    void theSavedSettingsArePushedIntoTheScreensAtStartAndSavedAtStop() throws Exception {
        assertTrue(TrailsScreen.isEnabledTrails);
        assertEquals(250, ParticleScreen.currentParticles);
        assertEquals(3, TestScreen.currentTheme);
        assertEquals(5000, WorldTweaksScreen.currentTime);
        assertEquals(8, ParticleScreen.currentRadius);

        // The flag is changed and the file deleted before stop, so the file checked afterwards can
        // only have come from stop writing the screens' current values.
        TrailsScreen.isEnabledTrails = false;
        Files.delete(CONFIG);
        client.stop();
        assertTrue(config().contains("enabledTrails = false"), config());
        assertTrue(config().contains("particleCount = 250"), config());
    }

    @Test
    @Order(2)
    void handposAndHandrotSetAllThreeValuesAndAnswer() throws Exception {
        // The reply echoes the three values as parsed floats, so "0.2" stays "0.2" in the message
        // and in HandConfig.
        run("/handpos 0.2 -0.9 -0.3");
        assertEquals("Pos: 0.2, -0.9, -0.3", lastChat());
        assertEquals(List.of(0.2f, -0.9f, -0.3f), List.of(HandConfig.posXFor1, HandConfig.posYFor1, HandConfig.posZFor1));
        // Whole-number arguments come back as floats: 15 is answered as "15.0" and stored as 15f.
        run("/handrot 15 -30 45.5");
        assertEquals("Rot: 15.0, -30.0, 45.5", lastChat());
        assertEquals(List.of(15f, -30f, 45.5f), List.of(HandConfig.rotXFor1, HandConfig.rotYFor1, HandConfig.rotZFor1));
    }

    @Test
    @Order(3)
    void aPartialOrWordyHandCommandChangesNothing() throws Exception {
        // Too few arguments, a word in place of a number, no arguments, and too many arguments are
        // each refused with the same generic reply.
        for (String line : new String[] {"/handpos 1 2", "/handpos 1 two 3", "/handrot", "/handrot 1 2 3 4"}) {
            run(line);
            assertEquals("Unknown or incomplete command", lastChat(), line);
        }
        // None of the refused lines moved the values set by the previous test.
        assertEquals(List.of(0.2f, -0.9f, -0.3f), List.of(HandConfig.posXFor1, HandConfig.posYFor1, HandConfig.posZFor1));
        assertEquals(List.of(15f, -30f, 45.5f), List.of(HandConfig.rotXFor1, HandConfig.rotYFor1, HandConfig.rotZFor1));
    }

    @Test
    @Order(4)
    void saveWritesTheScreensSettingsAndLoadReadsTheFileBack() throws Exception {
        // The radius is changed straight on the screen field, so finding 40 in the file proves
        // save reads the screens rather than an earlier copy.
        ParticleScreen.currentRadius = 40;
        run("/sellaza_config save");
        assertEquals("Конфиг сохранен.", lastChat());
        assertTrue(config().contains("particleRadius = 40"), config());

        // The file is edited by hand between save and load, so the new count and theme can only
        // reach the screens through load.
        Files.writeString(CONFIG, config().replace("particleCount = 250", "particleCount = 1000").replace("theme = 3", "theme = 2"));
        // runCommand returns 1 when the operation succeeds; order 5 shows it returns 0 for an
        // unknown one.
        assertEquals(1, client.runCommand("sellaza_config load"));
        assertEquals("{#FF391FFF SellaZa} >>> Конфиг загружен.", lastChat());
        assertEquals(1000, ParticleScreen.currentParticles);
        assertEquals(2, TestScreen.currentTheme);

        // The Particle screen shows the loaded count, and later saves keep the loaded values.
        openModule(VISUALS, 0);
        // Child 2 of a module screen is its first value button, here the particle count, and its
        // label shows the loaded 1000.
        assertEquals("1000", ((class_339) client.getScreen().method_25396().get(2)).method_25369().getString());
        // Switching the module on saves the file. The loaded count and theme must still be there,
        // not the values from before load.
        run(ON_OFF);
        assertTrue(config().contains("particleCount = 1000"), config());
        assertTrue(config().contains("theme = 2"), config());
        assertTrue(config().contains("enabledParticle = true"), config());
        close();
    }

    @Test
    @Order(5)
    void anyOtherOperationIsRefusedWithZero() throws Exception {
        // An unknown operation reaches the command and returns 0 with its own message. Leaving the
        // operation out fails parsing and gets the generic reply instead.
        assertEquals(0, client.runCommand("sellaza_config reset"));
        assertEquals("Неизвестная операция. Используйте save или load.", lastChat());
        run("/sellaza_config");
        assertEquals("Unknown or incomplete command", lastChat());
    }

    @Test
    @Order(6)
    void everySettingSurvivesASaveAndALoad() throws Exception {
        // Every setting is given one value, saved, overwritten with different values, then loaded.
        // Each field must then hold its first value: `type` 1 for all three particle types,
        // `color` 3 for both colours, `theme` 2 for both fog and theme.
        setAll(true, 3, 150, 1, 5000, 100, 40, 13, 2);
        run("/sellaza_config save");
        setAll(false, 1, 20, 0, 100, 8, 5, 1000, 0);
        run("/sellaza_config load");
        assertEquals(List.of(true, true, true, true, true, true, true, true, true, true, true, true, true, true, true), flags());
        assertEquals(List.of(3, 150, 1, 5000, 100, 40, 1, 1, 2, 3, 2), List.of(HitBoxColorScreen.currentColor, HitParticleScreen.particleCount,
                HitParticleScreen.hitParticleType, ParticleScreen.currentParticles, ParticleScreen.currentRadius, ParticleScreen.currentTickInterval,
                ParticleScreen.particleType, TrailsScreen.trailsParticleType, FogColorScreen.getColorFog(), BlockOutlinerScreen.outlineColor,
                TestScreen.currentTheme));
        // The time is a long, and 13 survives the round trip even though it is not a whole
        // thousand.
        assertEquals(13, WorldTweaksScreen.currentTime);
    }

    /**
     * Several fields take the same argument, so one call sets all fifteen switches and every value
     * the round-trip test checks.
     */
    private static void setAll(boolean on, int color, int hits, int type, int particles, int radius, int interval, long time, int theme) {
        AutoSprintScreen.isEnabledAutoSprint = CrosshairScreen.isEnabledCrosshair = FullBrightScreen.isEnabledFullBright = on;
        HitBoxColorScreen.isEnabledHitBoxColor = HitParticleScreen.isEnabledHitParticle = ItemScrollerScreen.isEnabledItemScroller = on;
        ParticleScreen.isEnabledParticle = TrailsScreen.isEnabledTrails = WorldTweaksScreen.isEnabledWorldTweaks = on;
        FogColorScreen.isEnabledFogColor = SkyColorScreen.isEnabledSkyColor = AnimationScreen.isEnabledAnimation = on;
        CustomHandScreen.isEnabledCustomHand = BlockOutlinerScreen.isEnabledBlockOutliner = TestScreen.armorHudEnabled = on;
        HitBoxColorScreen.currentColor = color;
        HitParticleScreen.particleCount = hits;
        HitParticleScreen.hitParticleType = type;
        ParticleScreen.currentParticles = particles;
        ParticleScreen.currentRadius = radius;
        ParticleScreen.currentTickInterval = interval;
        ParticleScreen.particleType = type;
        WorldTweaksScreen.currentTime = time;
        TrailsScreen.trailsParticleType = type;
        FogColorScreen.setColorFog(theme);
        BlockOutlinerScreen.outlineColor = color;
        TestScreen.currentTheme = theme;
    }

    /**
     * Reads the fifteen switches in the same order that setAll assigns them.
     */
    private static List<Boolean> flags() {
        return List.of(AutoSprintScreen.isEnabledAutoSprint, CrosshairScreen.isEnabledCrosshair, FullBrightScreen.isEnabledFullBright,
                HitBoxColorScreen.isEnabledHitBoxColor, HitParticleScreen.isEnabledHitParticle, ItemScrollerScreen.isEnabledItemScroller,
                ParticleScreen.isEnabledParticle, TrailsScreen.isEnabledTrails, WorldTweaksScreen.isEnabledWorldTweaks,
                FogColorScreen.isEnabledFogColor, SkyColorScreen.isEnabledSkyColor, AnimationScreen.isEnabledAnimation,
                CustomHandScreen.isEnabledCustomHand, BlockOutlinerScreen.isEnabledBlockOutliner, TestScreen.armorHudEnabled);
    }
}
