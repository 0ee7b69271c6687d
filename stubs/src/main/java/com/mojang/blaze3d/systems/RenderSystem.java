// Stand-in for Minecraft's RenderSystem: keeps the shader texture and colour that the next draws
// use; blend and cull switches draw nothing here.
package com.mojang.blaze3d.systems;

import net.minecraft.class_10142;
import net.minecraft.class_2960;

public final class RenderSystem {
    private static class_2960 shaderTexture;
    private static final float[] SHADER_COLOR = {1.0f, 1.0f, 1.0f, 1.0f};

    private RenderSystem() {
    }

    /**
     * The program is ignored in this stub, unlike Minecraft, which makes it the shader for later
     * draws.
     */
    public static void setShader(class_10142 program) {
    }

    /**
     * The unit is ignored and one texture serves every unit, unlike Minecraft, which keeps one
     * texture per unit.
     */
    public static void setShaderTexture(int unit, class_2960 texture) {
        shaderTexture = texture;
    }

    public static class_2960 getShaderTexture() {
        return shaderTexture;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        SHADER_COLOR[0] = red;
        SHADER_COLOR[1] = green;
        SHADER_COLOR[2] = blue;
        SHADER_COLOR[3] = alpha;
    }

    public static float[] getShaderColor() {
        return SHADER_COLOR;
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void enableCull() {
    }

    public static void disableCull() {
    }
}
