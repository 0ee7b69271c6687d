// Stand-in for Minecraft's GenericContainerScreen (class_476): a chest of 27 filled slots over the
// player's 36.
package net.minecraft;

public class class_476 extends class_465<class_1703> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/generic_54.png");

    /**
     * Builds a fixed chest of cobblestone, unlike Minecraft's, which takes its handler, the player
     * inventory and a title.
     */
    public class_476() {
        super(new class_1703(), class_2561.method_43470("Chest"));
        for (int i = 0; i < 27; i++) {
            method_17577().field_7761.add(new class_1735(i, 8 + i % 9 * 18, 18 + i / 9 * 18, new class_1799("minecraft:cobblestone")));
        }
        for (int i = 0; i < 36; i++) {
            int y = i < 27 ? 84 + i / 9 * 18 : 142;
            method_17577().field_7761.add(new class_1735(27 + i, 8 + i % 9 * 18, y, class_1799.EMPTY));
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_1921::method_62277, TEXTURE, field_2776, field_2800, 0, 0, backgroundWidth, backgroundHeight, 256, 256);
    }
}
