// Stand-in for Minecraft's AbstractClientPlayerEntity (class_742): a player on the client.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_742(double x, double y, double z) {
        super(x, y, z);
    }
}
