/*
 * While ItemScrollerScreen.isEnabledItemScroller is set, a left-button drag made while
 * class_437.method_25442() is true clicks each slot the cursor enters. Each click uses action
 * field_7794. lastSlot remembers the slot clicked last. It is cleared on release, when the button
 * or the method_25442 check fails, or when the hovered slot is missing or method_7681 is false.
 */
package com.sellaza.client.mixin;

import com.sellaza.client.Screen.ItemScrollerScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
@Environment(EnvType.CLIENT)
public abstract class ItemScrollerMixin {

    /**
     * The field is static, so one value is shared by every screen instance rather than held per
     * screen.
     */
    private static class_1735 lastSlot = null;

    @Accessor("field_2776")
    protected abstract int getX();

    @Accessor("field_2800")
    protected abstract int getY();

    @Invoker("method_2383")
    protected abstract void invokeOnMouseClick(class_1735 slot, int invSlot, int clickData, class_1713 actionType);

    @Inject(method = "method_25403", at = @At("HEAD"))
    private void onMouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY, CallbackInfoReturnable<Boolean> cir) {
        if (!(ItemScrollerScreen.isEnabledItemScroller)) {
            return; // Если мод отключён, ничего не делаем
        }

        if (!class_437.method_25442() || button != 0) {
            lastSlot = null;
            return;
        }

        class_465<?> screen = (class_465<?>) (Object) this;
        class_1735 hoveredSlot = getHoveredSlot(screen, mouseX, mouseY);

        if (hoveredSlot == null || !hoveredSlot.method_7681()) {
            lastSlot = null;
            return;
        }

        // Repeated drag events inside the same slot are skipped. A slot is clicked again only
        // after the cursor reaches another slot or the state is reset.
        if (hoveredSlot == lastSlot) {
            return;
        }

        invokeOnMouseClick(hoveredSlot, hoveredSlot.field_7874, GLFW.GLFW_MOUSE_BUTTON_LEFT, class_1713.field_7794);

        lastSlot = hoveredSlot;
    }

    @Inject(method = "method_25406", at = @At("HEAD"))
    private void onMouseReleased(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        lastSlot = null;
    }

    private class_1735 getHoveredSlot(class_465<?> screen, double mouseX, double mouseY) {
        // Returns the first slot in field_7761 order whose 16x16 area contains the cursor, or null
        // when none does.
        for (class_1735 slot : screen.method_17577().field_7761) {
            if (isMouseOverSlot(screen, slot, mouseX, mouseY)) {
                return slot;
            }
        }
        return null;
    }

    private boolean isMouseOverSlot(class_465<?> screen, class_1735 slot, double mouseX, double mouseY) {
        int guiLeft = this.getX();
        int guiTop = this.getY();

        int slotX = slot.field_7873;
        int slotY = slot.field_7872;


        // Slot coordinates are relative to the field_2776/field_2800 origin, so the mouse position
        // is converted first. For example, guiLeft 100, slot X 8 and mouse X 115 give relX 15,
        // which lies inside [8, 24).
        double relX = mouseX - guiLeft;
        double relY = mouseY - guiTop;

        return relX >= slotX && relX < slotX + 16 && relY >= slotY && relY < slotY + 16;
    }
}
