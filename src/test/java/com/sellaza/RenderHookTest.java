/*
 * Checks what the client draws or computes once a module is switched on through its screen:
 * crosshair, fog colour and distance, time of day, hitbox colour, held-item placement, chest slide
 * and the item scroller's clicks. There is no test order. Each test switches its module on and
 * back off again, so the others start from defaults. toggle and an explicit "tick" produce the
 * frame and values that the assertions read.
 */
package com.sellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellaza.client.Screen.FogColorScreen;
import com.sellaza.client.Screen.HitBoxColorScreen;
import com.sellaza.client.Screen.WorldTweaksScreen;

import java.util.List;

import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderHookTest extends HostTest {
    @BeforeAll
    static void startClient() throws Exception {
        start(null);
    }

    /** Turns the module at that place of a tab on or off through its screen, then a tick. */
    private static void toggle(String tab, int module) throws Exception {
        // The switch flips the state, so two calls bring a module back to where it was.
        openModule(tab, module);
        run(ON_OFF);
        close();
        run("tick");
    }

    private static String fogColor() {
        // Prints each component with two decimals, so float noise does not break comparisons.
        return String.format("%.2f, %.2f, %.2f, %.2f", client.fogColor.x, client.fogColor.y, client.fogColor.z, client.fogColor.w);
    }

    @Test
    void theCustomCrosshairReplacesTheVanillaOne() throws Exception {
        toggle(VISUALS, 3);
        // Both crosshairs are centred on about 427,240, the middle of the 854 × 480 window: 423 +
        // 8/2 and 419 + 15/2.
        assertTrue(frame().contains("texture sellaza:textures/gui/crosshair.png at 423,236 size 8x8 alpha 1.00"), frame());
        assertFalse(frame().contains("minecraft:hud/crosshair"), frame());
        toggle(VISUALS, 3);
        assertTrue(frame().contains("sprite minecraft:hud/crosshair at 419,232 size 15x15"), frame());
        assertFalse(frame().contains("sellaza:textures/gui/crosshair.png"), frame());
    }

    @Test
    void theFogTakesTheChosenColourAndAnIndexOffTheListKeepsItsOwn() throws Exception {
        String own = (run("tick") + fogColor());
        toggle(VISUALS, 7);
        // Switching on with fog index 0 gives 0.5, 0, 0.5. Each click moves on through the three
        // colours in the loop.
        assertEquals("0.50, 0.00, 0.50, 1.00", fogColor());
        openModule(VISUALS, 7);
        for (String color : List.of("0.00, 1.00, 0.00, 1.00", "0.00, 0.00, 1.00, 1.00", "1.00, 0.30, 0.30, 1.00")) {
            run(cell(0));
            assertEquals(color, fogColor());
        }
        close();
        // Index 4 is past the four entries the screen cycles, so the fog keeps the colour it has
        // with the module off.
        FogColorScreen.setColorFog(4);
        run("tick");
        assertEquals(own, fogColor());
        // Puts the index back to 0 before switching off, so later runs start from the first
        // colour.
        FogColorScreen.setColorFog(0);
        toggle(VISUALS, 7);
        assertEquals(own, fogColor());
    }

    @Test
    void fogDistanceEndsTheFogAtZeroAndKeepsTheRest() throws Exception {
        run("tick");
        // The vanilla fog end here is 192. With the module on the end becomes 0, and the start is
        // 172.8, which is 0.9 × 192.
        assertEquals(192.0f, client.fog.comp_3010());
        toggle(VISUALS, 8);
        assertEquals(0.0f, client.fog.comp_3010());
        assertEquals(172.8f, client.fog.comp_3009(), 0.001);
        assertEquals(1.0f, client.fog.comp_3014());
        toggle(VISUALS, 8);
        assertEquals(192.0f, client.fog.comp_3010());
    }

    @Test
    void timeOfDayIsTheChosenValueSteppingByAThousandAndWrapping() throws Exception {
        toggle(VISUALS, 2);
        // Switching on applies the default 13000, and a click adds 1000. From 24000, a click wraps
        // to 0.
        assertEquals(13000, client.timeOfDay);
        openModule(VISUALS, 2);
        run(cell(0));
        assertEquals(14000, client.timeOfDay);
        WorldTweaksScreen.currentTime = 24000;
        run(cell(0));
        assertEquals(0, client.timeOfDay);
        run(ON_OFF);
        // Switched off, the world's own time returns, which the test only bounds between 1000 and
        // 1100.
        assertTrue(client.timeOfDay > 1000 && client.timeOfDay < 1100, String.valueOf(client.timeOfDay));
        close();
    }

    @Test
    void hitboxesTakeTheChosenColourAndWhiteWhenOff() throws Exception {
        toggle(VISUALS, 4);
        assertTrue(frame().contains("hitbox minecraft:zombie color 1.0, 0.0, 0.0"), frame());
        openModule(VISUALS, 4);
        run(cell(0));
        assertTrue(frame().contains("hitbox minecraft:zombie color 0.0, 1.0, 0.0"), frame());
        run(cell(0));
        assertTrue(frame().contains("hitbox minecraft:zombie color 0.0, 0.0, 1.0"), frame());
        close();
        // Index 7 is off the list and gives 0, 0, 0. The index is put back to 1 before switching
        // off, and off draws white whatever the index.
        HitBoxColorScreen.currentColor = 7;
        run("tick");
        assertTrue(frame().contains("hitbox minecraft:zombie color 0.0, 0.0, 0.0"), frame());
        HitBoxColorScreen.currentColor = 1;
        toggle(VISUALS, 4);
        assertTrue(frame().contains("hitbox minecraft:zombie color 1.0, 1.0, 1.0"), frame());
    }

    @Test
    void theCustomHandMovesAndTurnsHeldItemsAsTheCommandsSet() throws Exception {
        toggle(VISUALS, 10);
        // Before any command the main hand sits at 0.10, -1.00, -0.35 and the off hand mirrors it
        // in x. The commands replace both position and rotation, and switching off draws the item
        // at zero.
        assertTrue(frame().contains("held main hand minecraft:diamond_sword at 0.10, -1.00, -0.35 rotation x 10.0 y 0.0 z 75.0"), frame());
        assertTrue(frame().contains("held off hand minecraft:torch at -0.10, -1.00, -0.35 rotation x 10.0 y 0.0 z 75.0"), frame());
        run("/handpos 0.2 -0.9 -0.3", "/handrot 20 30 40", "tick");
        assertTrue(frame().contains("held main hand minecraft:diamond_sword at 0.20, -0.90, -0.30 rotation x 20.0 y 30.0 z 40.0"), frame());
        toggle(VISUALS, 10);
        assertTrue(frame().contains("held main hand minecraft:diamond_sword at 0.00, 0.00, 0.00 rotation x -0.0 y 0.0 z 0.0"), frame());
    }

    @Test
    void animationsSlideAndFadeTheChestInWithTheMouseFollowing() throws Exception {
        // Without the module, the chest rests at 339,157 at full alpha, the hovered slot is
        // filled, and nothing the size of the whole window is drawn.
        run("chest", "click 355 183");
        assertTrue(frame().contains("texture minecraft:textures/gui/container/generic_54.png at 339,157 size 176x166 alpha 1.00"), frame());
        assertTrue(frame().contains("fill at 347,175 size 16x16 color 0x80FFFFFF"), frame());
        assertFalse(frame().contains("size 854x480"), frame());
        client.method_1507(null);

        toggle(VISUALS, 9);
        run("chest", "click 355 183");
        String start = frame();
        // With the module on, the first frame has the chest above the window at an alpha below
        // 0.5.
        assertTrue(start.matches("(?s).*generic_54.png at 339,-\\d+ size 176x166 alpha 0\\.[0-4]\\d.*"), start);
        // The mouse is moved with the slide, so no slot sits under it yet.
        assertFalse(start.contains("0x80FFFFFF"), start);
        run("wait 400", "click 355 183");
        assertTrue(frame().contains("generic_54.png at 339,157 size 176x166 alpha 1.00"), frame());
        assertTrue(frame().contains("fill at 347,175 size 16x16 color 0x80FFFFFF"), frame());
        client.method_1507(null);
        toggle(VISUALS, 9);
    }

    @Test
    void theItemScrollerQuickMovesEachFilledSlotOnceADrag() throws Exception {
        // Key 340 is the held Shift. With the module off, a drag across the row sends no slot
        // clicks.
        run("chest", "hold 340", "drag 340 183 500 183");
        assertEquals(List.of(), client.slotClicks);
        client.method_1507(null);

        toggle(UTILS, 1);
        run("chest", "hold 340", "drag 340 183 500 183");
        // The drag from x 340 to 500 crosses the nine slots that start at 347, 365 and so on up to
        // 347 + 8 × 18 = 491, and each gets one quick-move.
        assertEquals(9, client.slotClicks.size(), client.slotClicks.toString());
        assertEquals("slot 0 button 0 field_7794", client.slotClicks.get(0));
        assertEquals("slot 8 button 0 field_7794", client.slotClicks.get(8));

        // One click a slot while the mouse stays on it, again after it leaves and comes back,
        // and again after a release; an empty slot, another button or no Shift clicks nothing.
        client.slotClicks.clear();
        class_437 chest = client.getScreen();
        // On slot 0: a click.
        chest.method_25403(355, 183, 0, 0, 0);
        // Still on slot 0: no second click.
        chest.method_25403(356, 184, 0, 1, 1);
        // Leaving the slot (y 150) and coming back gives a second click.
        chest.method_25403(355, 150, 0, 0, -34);
        chest.method_25403(355, 183, 0, 0, 33);
        // A release followed by another drag on slot 0 gives the third click.
        chest.method_25406(355, 183, 0);
        chest.method_25403(355, 183, 0, 0, 0);
        // The drag at y 247 lands on an empty slot, the drag at 373,183 uses button 1, and after
        // Shift is released the drag at 391,183 has no Shift; none of them clicks.
        chest.method_25403(355, 247, 0, 0, 64);
        chest.method_25403(373, 183, 1, 0, 0);
        run("release 340");
        chest.method_25403(391, 183, 0, 0, 0);
        assertEquals(List.of("slot 0 button 0 field_7794", "slot 0 button 0 field_7794", "slot 0 button 0 field_7794"), client.slotClicks);
    }
}
