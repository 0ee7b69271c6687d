// Stand-in for Minecraft's Window (class_1041): a fixed scaled size of 854 x 480.
package net.minecraft;

public class class_1041 {
    /**
     * Fixed here; Minecraft follows the window size and GUI scale.
     */
    public int method_4486() {
        return 854;
    }

    public int method_4502() {
        return 480;
    }
}
