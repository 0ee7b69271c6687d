// Stand-in for Minecraft's ShaderProgramKeys (class_10142): the position-texture program.
package net.minecraft;

public final class class_10142 {
    public static final class_10142 field_53879 = new class_10142();

    private class_10142() {
    }
}
