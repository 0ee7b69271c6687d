// Stand-in for Minecraft's ItemStack (class_1799): an item, or empty.
package net.minecraft;

public record class_1799(String item) {
    public static final class_1799 EMPTY = new class_1799("minecraft:air");

    public boolean method_7960() {
        // Identity check only; Minecraft also treats air items and zero counts as empty.
        return this == EMPTY;
    }

    @Override
    public String toString() {
        return item;
    }
}
