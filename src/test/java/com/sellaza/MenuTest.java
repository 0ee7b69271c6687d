/*
 * Drives the menu only through input lines and checks the open screen, the drawn frame text, the
 * screens' static fields and the config file. The menu and module screens slide in and out over
 * 400 ms, and clicks during a slide are ignored. Most tests therefore wait 400 before clicking and
 * close with Escape plus a wait. The client starts with no config file, so every module starts
 * switched off. The tests run in a fixed order in one client, so the theme and value settings one
 * test leaves are what the next one sees.
 */
package com.sellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.sellaza.client.Screen.TestScreen;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.class_332;
import net.minecraft.class_339;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The order matters because each test leaves settings and the config file for the ones after it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MenuTest extends HostTest {
    @BeforeAll
    static void startClient() throws Exception {
        start(null);
    }

    /**
     * Buttons of other tabs stay among the children, so only those with field_22764 set are
     * counted.
     */
    private static long visibleModuleButtons() {
        return client.getScreen().method_25396().stream()
                .filter(child -> child instanceof com.sellaza.client.Screen.ModuleButton button && button.field_22764).count();
    }

    /** Every widget of the open screen ends inside the 400-wide panel, whose right edge is x 627. */
    private static boolean widgetsInsidePanel() {
        // Children that are not widgets pass. 627 is the panel's left edge of 227 plus its width
        // of 400.
        return client.getScreen().method_25396().stream()
                .allMatch(child -> !(child instanceof class_339 widget) || widget.method_46426() + widget.field_22758 <= 627);
    }

    @Test
    @Order(1)
    void rightShiftOpensTheMenuWithItsSlideAndEscapeClosesItAfterTheSlide() throws Exception {
        run("key 344");
        assertEquals("TestScreen", screen());
        // A negative y in the first frame shows the panel starting above the window on its way in.
        assertTrue(frame().contains("quad sellaza:textures/gui/all_panel.png at 227,-"), frame());
        // A click while it slides in is ignored: the Visuals tab stays unselected.
        run(VISUALS);
        assertEquals(0, TestScreen.tabSelected);
        run("wait 400");
        // After 400 ms the panel rests at 227,107 with its full 400 × 267 size.
        assertTrue(frame().contains("quad sellaza:textures/gui/all_panel.png at 227,107 size 400x267 alpha 0.75"), frame());
        // The menu's frame leaves the shader colour opaque for what is drawn after it.
        assertEquals(1.0f, RenderSystem.getShaderColor()[3]);

        // 200 ms into the 400 ms slide-out, the menu is still the open screen.
        run("key 256", "wait 200");
        assertEquals("TestScreen", screen());
        // Clicks are ignored while it slides out, and a second Escape does not restart the slide.
        run(VISUALS, "key 256", "wait 200");
        assertEquals(0, TestScreen.tabSelected);
        assertEquals("none", screen());
    }

    @Test
    @Order(2)
    void eachTabShowsOnlyItsOwnButtonsAndHoverDrawsTheTitle() throws Exception {
        run("key 344", "wait 400");
        // No tab is picked yet, so no module button shows.
        assertEquals(0, visibleModuleButtons());
        run(VISUALS);
        // The visible counts, 12, 2, 1 and 4, match the twelve Visuals modules and two Utils
        // modules below, the one armour HUD button and the four themes.
        assertEquals(12, visibleModuleButtons());
        assertTrue(widgetsInsidePanel(), frame());
        run(UTILS);
        assertEquals(2, visibleModuleButtons());
        run(HUD);
        assertEquals(1, visibleModuleButtons());
        run(THEMES);
        assertEquals(4, visibleModuleButtons());
        run(VISUALS, "wait 300");

        // Hovering Particle (0) and Block Outliner (11) draws their titles above the panel.
        client.frame.clear();
        // The mouse position passed in is cell(0), Particle; the next render uses cell(11) at
        // 542,297, Block Outliner.
        client.getScreen().method_25394(new class_332(client), 392, 122, 1.0f);
        assertTrue(frame().contains("quad sellaza:textures/gui/text_particle_title.png at 348,83 size 158x12"), frame());
        client.frame.clear();
        client.getScreen().method_25394(new class_332(client), 542, 297, 1.0f);
        assertTrue(frame().contains("quad sellaza:textures/gui/text_block_outliner_title.png"), frame());
        close();
    }

    @Test
    @Order(3)
    void eachModuleButtonOpensItsScreenAfterTheSlideAndItsSwitchSavesTheModule() throws Exception {
        // Ties each module's tab and grid place to the screen class it must open, its config key
        // and a reader for its static switch.
        record Module(String tab, int index, String screen, String setting, BooleanSupplier flag) { }
        List<Module> modules = List.of(
                new Module(VISUALS, 0, "ParticleScreen", "enabledParticle", () -> com.sellaza.client.Screen.ParticleScreen.isEnabledParticle),
                new Module(VISUALS, 1, "HitParticleScreen", "enabledHitParticle", () -> com.sellaza.client.Screen.HitParticleScreen.isEnabledHitParticle),
                new Module(VISUALS, 2, "WorldTweaksScreen", "enabledWorldTweaks", () -> com.sellaza.client.Screen.WorldTweaksScreen.isEnabledWorldTweaks),
                new Module(VISUALS, 3, "CrosshairScreen", "enabledCrosshair", () -> com.sellaza.client.Screen.CrosshairScreen.isEnabledCrosshair),
                new Module(VISUALS, 4, "HitBoxColorScreen", "enabledHitBoxColor", () -> com.sellaza.client.Screen.HitBoxColorScreen.isEnabledHitBoxColor),
                new Module(VISUALS, 5, "TrailsScreen", "enabledTrails", () -> com.sellaza.client.Screen.TrailsScreen.isEnabledTrails),
                new Module(VISUALS, 6, "FullBrightScreen", "enabledFullBright", () -> com.sellaza.client.Screen.FullBrightScreen.isEnabledFullBright),
                new Module(VISUALS, 7, "FogColorScreen", "enabledFogColor", () -> com.sellaza.client.Screen.FogColorScreen.isEnabledFogColor),
                new Module(VISUALS, 8, "SkyColorScreen", "enabledSkyColor", () -> com.sellaza.client.Screen.SkyColorScreen.isEnabledSkyColor),
                new Module(VISUALS, 9, "AnimationScreen", "enabledAnimations", () -> com.sellaza.client.Screen.AnimationScreen.isEnabledAnimation),
                new Module(VISUALS, 10, "CustomHandScreen", "enabledCustomHand", () -> com.sellaza.client.Screen.CustomHandScreen.isEnabledCustomHand),
                new Module(VISUALS, 11, "BlockOutlinerScreen", "enabledBlockOutliner", () -> com.sellaza.client.Screen.BlockOutlinerScreen.isEnabledBlockOutliner),
                new Module(UTILS, 0, "AutoSprintScreen", "enabledAutoSprint", () -> com.sellaza.client.Screen.AutoSprintScreen.isEnabledAutoSprint),
                new Module(UTILS, 1, "ItemScrollerScreen", "enabledItemScroller", () -> com.sellaza.client.Screen.ItemScrollerScreen.isEnabledItemScroller));
        for (Module module : modules) {
            // The module click lands after the menu's slide-in but before its slide-out ends, so
            // the menu is still open.
            run("key 344", "wait 400", module.tab(), cell(module.index()));
            assertEquals("TestScreen", screen(), module.screen() + " opened before the slide ended");
            run("wait 400", "wait 400");
            assertEquals(module.screen(), screen());
            assertEquals(1.0f, RenderSystem.getShaderColor()[3], module.screen());
            assertTrue(widgetsInsidePanel(), module.screen() + "\n" + frame());

            // Each switch click changes the flag and the drawn label and writes the file at once;
            // the first click turns the module on because the client started with no file.
            run(ON_OFF);
            assertTrue(module.flag().getAsBoolean(), module.screen());
            assertTrue(frame().contains("text \"Включено\""), module.screen() + "\n" + frame());
            assertTrue(config().contains(module.setting() + " = true"), module.screen() + "\n" + config());
            run(ON_OFF);
            assertFalse(module.flag().getAsBoolean(), module.screen());
            assertTrue(frame().contains("text \"Выключено\""), module.screen() + "\n" + frame());
            assertTrue(config().contains(module.setting() + " = false"), module.screen() + "\n" + config());
            close();
            assertEquals("none", screen());
        }
    }

    @Test
    @Order(4)
    void backReturnsToTheMenuOnce() throws Exception {
        openModule(UTILS, 0);
        // After BACK and the slide, the menu is open again. Another 200 ms must leave the very
        // same instance, so BACK does not fire twice.
        run(BACK, "wait 400");
        assertEquals("TestScreen", screen());
        Object menu = client.getScreen();
        run("wait 200");
        assertEquals(menu, client.getScreen());
        close();
    }

    @Test
    @Order(5)
    void eachValueButtonCyclesItsListAndWraps() throws Exception {
        // Each click moves to the next label, and the last label is the one before the first,
        // which shows the wrap. The particle count starts at 100, so the first click gives 250.
        assertCycle(VISUALS, 0, 0, "250", "500", "1000", "5000", "10000", "50000", "100000", "200000", "300000", "400000", "500000", "100");
        assertCycle(VISUALS, 0, 1, "20", "30", "40", "50", "60", "70", "80", "90", "100", "8");
        assertCycle(VISUALS, 0, 2, "10", "20", "30", "40", "5");
        assertCycle(VISUALS, 0, 3, "Звезда 2", "Звезда 1");
        assertCycle(VISUALS, 1, 0, "30", "40", "50", "60", "70", "80", "90", "100", "150", "200", "300", "20");
        assertCycle(VISUALS, 1, 1, "Звезда 2", "Звезда 1");
        assertCycle(VISUALS, 1, 2, "Синий", "Фиолетовый", "Красный", "Тема", "Белый");
        assertCycle(VISUALS, 5, 0, "Звезда 2", "Звезда 1");
        assertCycle(VISUALS, 7, 0, "Зеленый", "Синий", "Оранжевый", "Фиолетовый");
        assertCycle(VISUALS, 4, 0, "Зеленый", "Синий", "Красный");
        assertCycle(VISUALS, 11, 0, "Зеленый", "Синий", "Красный");

        String[] times = new String[25];
        // The labels start at 14000 because the time starts at 13000. i = 10 gives 24000, i = 11
        // wraps to 0, and i = 24 gives 13000, so 25 clicks come back to the start and 13000 is
        // saved.
        for (int i = 0; i < 25; i++) times[i] = String.valueOf((14 + i) % 25 * 1000);
        assertCycle(VISUALS, 2, 0, times);
        assertTrue(config().contains("worldTweaksTime = 13000"), config());
    }

    private static void assertCycle(String tab, int module, int button, String... labels) throws Exception {
        openModule(tab, module);
        // Value buttons begin at child 2 and are clicked at the same grid places as the module
        // buttons.
        class_339 widget = (class_339) client.getScreen().method_25396().get(2 + button);
        for (String label : labels) {
            run(cell(button));
            assertEquals(label, widget.method_25369().getString());
        }
        close();
    }

    @Test
    @Order(6)
    void eachThemeButtonSetsTheThemeTurnsItsLabelGreenAndSaves() throws Exception {
        run("key 344", "wait 400", THEMES);
        String[] names = {"Белый", "Синий", "Фиолетовый", "Красный"};
        // The order 2, 1, 3, 0 makes every click change the theme. `names` is indexed by theme
        // number.
        for (int theme : new int[] {2, 1, 3, 0}) {
            run(cell(theme));
            assertEquals(theme, TestScreen.currentTheme);
            assertTrue(config().contains("theme = " + theme), config());
            for (int other = 0; other < 4; other++) {
                String color = other == theme ? "0xFF229C17" : "0xFFFFFFFF";
                // (?s) lets .* cross the frame's line breaks. Only the chosen theme's label may be
                // 0xFF229C17, and all the others must be 0xFFFFFFFF.
                assertTrue(frame().matches("(?s).*text \"" + names[other] + "\" centred at \\S+ color " + color + ".*"), names[other] + "\n" + frame());
            }
        }
        close();
    }

    @Test
    @Order(7)
    void theArmorHudButtonTogglesTheRowAndSaves() throws Exception {
        // The check is relative to the current state, so it holds whatever the armour HUD was
        // before.
        boolean before = TestScreen.armorHudEnabled;
        run("key 344", "wait 400", HUD, cell(0));
        assertEquals(!before, TestScreen.armorHudEnabled);
        assertTrue(config().contains("enabledArmorHud = " + !before), config());
        run(cell(0));
        assertEquals(before, TestScreen.armorHudEnabled);
        assertTrue(config().contains("enabledArmorHud = " + before), config());
        close();
    }
}
