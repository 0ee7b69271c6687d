// Stand-in for Minecraft's PlayerInventory (class_1661): the four armour slots, 0 boots to 3 head.
package net.minecraft;

public class class_1661 {
    public final class_1799[] armor = {class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY};

    public class_1799 method_7372(int slot) {
        return armor[slot];
    }
}
