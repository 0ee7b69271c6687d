// Stand-in for Minecraft's InputUtil (class_3675): the kind of input a key binding listens to.
package net.minecraft;

public final class class_3675 {
    private class_3675() {
    }

    public enum class_307 {
        /**
         * This enum has one constant only; Minecraft's InputUtil.Type has three, for keysym,
         * scancode and mouse input.
         */
        field_1668
    }
}
