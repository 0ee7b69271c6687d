// Stand-in for Minecraft's Slot (class_1735): a slot's id, place in the screen and item.
package net.minecraft;

public class class_1735 {
    public final int field_7874;
    public final int field_7873;
    public final int field_7872;
    private final class_1799 stack;

    public class_1735(int id, int x, int y, class_1799 stack) {
        this.field_7874 = id;
        this.field_7873 = x;
        this.field_7872 = y;
        this.stack = stack;
    }

    public boolean method_7681() {
        return !stack.method_7960();
    }
}
