// Stand-in for Minecraft's BufferBuilder (class_287): collects the transformed vertices of a draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    private final List<Vector3f> vertices = new ArrayList<>();

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertices.add(matrix.transformPosition(new Vector3f(x, y, z)));
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        // UV is dropped here; Minecraft stores it with the vertex.
        return this;
    }

    public List<Vector3f> method_60800() {
        return vertices;
    }
}
