// Stand-in for Minecraft's BackgroundRenderer (class_758): the sky-blue fog colour and a fog that
// ends at the view distance.
package net.minecraft;

import org.joml.Vector4f;

public class class_758 {
    public static Vector4f method_62185(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        // A fixed colour whatever the biome, time or weather, unlike Minecraft's, which computes
        // it from them.
        return new Vector4f(0.62f, 0.75f, 1.0f, 1.0f);
    }

    public static class_9958 method_3211(class_4184 camera, class_4596 fogType, Vector4f color, float viewDistance, boolean thickenFog, float tickDelta) {
        return new class_9958(viewDistance * 0.9f, viewDistance, 0, color.x, color.y, color.z, color.w);
    }

    public enum class_4596 {
        field_20946
    }
}
