// Stand-in for Minecraft's InGameHud (class_329): draws the vanilla crosshair in the middle.
package net.minecraft;

public class class_329 {
    private static final class_2960 CROSSHAIR = class_2960.method_60655("minecraft", "hud/crosshair");

    public void method_1736(class_332 context, class_9779 tickCounter) {
        // Only the crosshair here, unlike Minecraft's full HUD.
        int x = (context.method_51421() - 15) / 2;
        int y = (context.method_51443() - 15) / 2;
        context.method_52708(class_1921::method_62277, CROSSHAIR, 15, 15, 0, 0, x, y, 15, 15);
    }
}
