// Stand-in for Minecraft's Entity (class_1297): position, height, facing and sprinting.
package net.minecraft;

public class class_1297 {
    public final String type;
    private double x;
    private double y;
    private double z;
    private final float height;
    private final class_243 look;
    private boolean sprinting;

    public class_1297(String type, double x, double y, double z, float height, class_243 look) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.height = height;
        this.look = look;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_17682() {
        return height;
    }

    /**
     * Fixed at construction, unlike Minecraft, which computes it from the entity's pitch and yaw.
     */
    public class_243 method_5720() {
        return look;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5624() {
        return sprinting;
    }

    @Override
    public String toString() {
        return type;
    }
}
