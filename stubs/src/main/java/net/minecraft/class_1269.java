// Stand-in for Minecraft's ActionResult (class_1269): what an interaction did.
package net.minecraft;

public final class class_1269 {
    public static final class_1269 field_5811 = new class_1269();

    private class_1269() {
    }
}
