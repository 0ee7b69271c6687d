// Stand-in for Minecraft's VertexRendering (class_9974): records a block outline and its colour.
package net.minecraft;

public class class_9974 {
    public static void method_62296(class_4587 matrices, class_4588 vertexConsumer, class_265 shape, double offsetX, double offsetY, double offsetZ, int color) {
        // Records the call and draws nothing; Minecraft's draws each edge of the shape.
        class_310.method_1551().frame.add(String.format("outline at %.2f, %.2f, %.2f color 0x%08X", offsetX, offsetY, offsetZ, color));
    }
}
