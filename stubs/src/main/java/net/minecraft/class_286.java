// Stand-in for Minecraft's BufferRenderer (class_286): "draws" a quad by recording it in the
// frame with the shader texture, like a DrawContext call.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import org.joml.Vector3f;

public final class class_286 {
    private class_286() {
    }

    public static void method_43433(List<Vector3f> vertices) {
        // Only the x/y bounds of the vertices are kept, so any shape is recorded as one quad.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Vector3f vertex : vertices) {
            minX = Math.min(minX, vertex.x);
            minY = Math.min(minY, vertex.y);
            maxX = Math.max(maxX, vertex.x);
            maxY = Math.max(maxY, vertex.y);
        }
        class_2960 texture = RenderSystem.getShaderTexture();
        class_332.record(String.format("quad %s at %d,%d size %dx%d", texture, Math.round(minX), Math.round(minY),
                Math.round(maxX - minX), Math.round(maxY - minY)), class_332.texturePath(texture, ""));
    }
}
