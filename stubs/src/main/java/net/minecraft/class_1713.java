// Stand-in for Minecraft's SlotActionType (class_1713): how a slot click moves items.
package net.minecraft;

public enum class_1713 {
    field_7794
}
