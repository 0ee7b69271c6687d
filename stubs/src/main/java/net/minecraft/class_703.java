// Stand-in for Minecraft's Particle (class_703): position box, velocity, age and colour; each tick
// it ages, falls by its gravity, moves and slows by its velocity multiplier.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected int field_3847;
    protected float field_3844;
    protected float field_28786 = 0.98f;
    protected float field_3841 = 1.0f;
    protected final class_5819 field_3840 = new class_5819();
    protected float field_3857;
    protected float field_3839;
    protected float red = 1.0f;
    protected float green = 1.0f;
    protected float blue = 1.0f;
    protected double x;
    protected double y;
    protected double z;
    private int age;
    private boolean dead;
    String typeId;
    private class_238 box;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.field_3847 = (int) (4.0f / (field_3840.method_43057() * 0.9f + 0.1f));
        method_3067(new class_238(x - 0.1, y, z - 0.1, x + 0.1, y + 0.2, z + 0.1));
        method_3072();
    }

    public void method_3070() {
        if (age++ >= field_3847) {
            dead = true;
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        // No ground friction is applied here; Minecraft's Particle also slows x and z by 0.7 on
        // the ground.
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    public void method_3069(double dx, double dy, double dz) {
        // The box moves through blocks freely; Minecraft's Particle clips the movement against the
        // world's block shapes.
        method_3067(method_3064().method_989(dx, dy, dz));
        method_3072();
    }

    public class_238 method_3064() {
        return box;
    }

    public void method_3067(class_238 box) {
        this.box = box;
    }

    protected void method_3072() {
        x = (box.minX() + box.maxX()) / 2.0;
        y = box.minY();
        z = (box.minZ() + box.maxZ()) / 2.0;
    }

    protected int getAge() {
        return age;
    }

    public boolean isDead() {
        return dead;
    }

    public abstract class_3999 method_18122();

    /** What the host's look prints of the newest particle. */
    public String describe() {
        int rgb = Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
        return String.format("%s color 0x%06X alpha %.2f max age %d", getClass().getSimpleName(), rgb, field_3841, field_3847);
    }
}
