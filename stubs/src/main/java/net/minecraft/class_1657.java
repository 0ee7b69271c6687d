// Stand-in for Minecraft's PlayerEntity (class_1657): a player with an inventory and a chat.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();

    public class_1657(double x, double y, double z) {
        super("minecraft:player", x, y, z, 1.8f, new class_243(0, 0, 1));
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // overlay is ignored here; Minecraft's client player shows overlay messages above the
        // hotbar rather than in chat.
        class_310.method_1551().chat.add(message);
    }
}
