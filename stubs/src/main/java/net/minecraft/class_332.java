// Stand-in for Minecraft's DrawContext (class_332): each draw records one line of the frame
// (kind, id or text, position after the current matrix, shader alpha), flagged MISSING where an
// id outside minecraft: has no file under assets/<ns>/ on the class path.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Function;

import org.joml.Vector3f;

public class class_332 {
    private final class_310 client;
    private final class_4587 matrices = new class_4587();

    public class_332(class_310 client) {
        this.client = client;
    }

    public int method_51421() {
        return client.method_22683().method_4486();
    }

    public int method_51443() {
        return client.method_22683().method_4502();
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25290(Function<class_2960, class_1921> layer, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record(String.format("texture %s at %s size %dx%d", texture, at(x, y), width, height), texturePath(texture, ""));
    }

    public void method_52708(Function<class_2960, class_1921> layer, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        record(String.format("sprite %s at %s size %dx%d", sprite, at(x, y), width, height), texturePath(sprite, "textures/gui/sprites/"));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.getString(), centerX, y, color);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        // Records the centre point as given; Minecraft subtracts half the text width to find where
        // drawing starts.
        record(String.format("text \"%s\" centred at %s color 0x%08X", text, at(centerX, y), color), null);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Reversed corners give a negative size here, unlike Minecraft, which swaps them first.
        record(String.format("fill at %s size %dx%d color 0x%08X", at(x1, y1), x2 - x1, y2 - y1, color), null);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        record(String.format("item %s at %s", stack, at(x, y)), null);
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        record(String.format("item overlay %s at %s", stack, at(x, y)), null);
    }

    private String at(int x, int y) {
        Vector3f point = matrices.method_23760().method_23761().transformPosition(new Vector3f(x, y, 0));
        return Math.round(point.x) + "," + Math.round(point.y);
    }

    /** The file a texture id stands for, or null when it needs none (minecraft: ids). */
    static String texturePath(class_2960 id, String prefix) {
        if (id == null || id.namespace().equals("minecraft")) return null;
        return "assets/" + id.namespace() + "/" + prefix + id.path() + (prefix.isEmpty() ? "" : ".png");
    }

    static void record(String line, String file) {
        String alpha = String.format(" alpha %.2f", RenderSystem.getShaderColor()[3]);
        boolean missing = file != null && ClassLoader.getSystemResource(file) == null;
        class_310.method_1551().frame.add(line + alpha + (missing ? " MISSING" : ""));
    }
}
