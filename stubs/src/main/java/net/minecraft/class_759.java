// Stand-in for Minecraft's HeldItemRenderer (class_759): records the matrix a held item is drawn
// with (translation, and rotation as Y, X, Z angles in degrees), between a push and a pop.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_759 {
    public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Records the incoming matrix and draws nothing; Minecraft's applies the hand, equip and
        // swing transforms and renders the item.
        matrices.method_22903();
        Matrix4f matrix = matrices.method_23760().method_23761();
        Vector3f at = matrix.getTranslation(new Vector3f());
        Vector3f angles = matrix.getNormalizedRotation(new Quaternionf()).getEulerAnglesYXZ(new Vector3f());
        class_310.method_1551().frame.add(String.format("held %s %s at %.2f, %.2f, %.2f rotation x %.1f y %.1f z %.1f",
                hand == class_1268.field_5808 ? "main hand" : "off hand", item, at.x, at.y, at.z,
                Math.toDegrees(angles.x), Math.toDegrees(angles.y), Math.toDegrees(angles.z)));
        matrices.method_22909();
    }
}
