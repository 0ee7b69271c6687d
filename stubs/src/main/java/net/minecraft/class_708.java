// Stand-in for Minecraft's AnimatedParticle (class_708): a particle with a scale, a colour and a
// sprite picked by its age.
package net.minecraft;

public abstract class class_708 extends class_703 {
    protected float field_17867;
    protected class_2960 sprite;

    protected class_708(class_638 world, double x, double y, double z, class_4002 spriteProvider, float upwardsAcceleration) {
        // The sprite provider is not kept, so ticks never re-pick the sprite, unlike Minecraft's
        // AnimatedParticle.
        super(world, x, y, z);
        this.field_3844 = -upwardsAcceleration;
    }

    public void method_3093(int rgbHex) {
        red = ((rgbHex >> 16) & 0xFF) / 255.0f;
        green = ((rgbHex >> 8) & 0xFF) / 255.0f;
        blue = (rgbHex & 0xFF) / 255.0f;
    }

    public void method_18142(class_4002 spriteProvider) {
        sprite = spriteProvider.method_18139(getAge(), field_3847);
    }
}
