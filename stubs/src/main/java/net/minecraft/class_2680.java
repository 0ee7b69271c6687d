// Stand-in for Minecraft's BlockState (class_2680): air or a full block.
package net.minecraft;

public record class_2680(String block) {
    public static final class_2680 AIR = new class_2680("minecraft:air");

    public boolean method_26215() {
        return this == AIR;
    }

    public class_265 method_26172(class_1937 world, class_2338 pos, class_3726 context) {
        // Always a full cube, even for air, unlike Minecraft.
        return new class_265(new class_238(0, 0, 0, 1, 1, 1));
    }
}
