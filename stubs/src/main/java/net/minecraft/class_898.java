// Stand-in for Minecraft's EntityRenderDispatcher (class_898): records an entity's hitbox colour.
package net.minecraft;

public class class_898 {
    public static void method_3956(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickDelta, float red, float green, float blue) {
        // Records the call and draws nothing; Minecraft's draws the hitbox lines.
        class_310.method_1551().frame.add(String.format("hitbox %s color %.1f, %.1f, %.1f", entity, red, green, blue));
    }
}
