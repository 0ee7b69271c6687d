// Stand-in for Minecraft's Camera (class_4184): the focused entity and its eye position.
package net.minecraft;

public class class_4184 {
    private final class_1297 focused;

    public class_4184(class_1297 focused) {
        this.focused = focused;
    }

    public class_1297 method_19331() {
        return focused;
    }

    public class_243 method_19326() {
        // The eye height is a fixed 1.62 for any entity or pose, unlike Minecraft's Camera, which
        // follows the entity's own eye height.
        return new class_243(focused.method_23317(), focused.method_23318() + 1.62, focused.method_23321());
    }
}
