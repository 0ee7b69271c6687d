/*
 * When CustomHandScreen.isEnabledCustomHand is set, a translation and three rotations from
 * HandConfig are added to the pose stack used by method_3228. The X offset is mirrored between the
 * two class_1268 values. The values come from getPosX(1), posYFor1, posZFor1 and the rotFor1
 * fields, read afresh on each call.
 */
package com.sellaza.client.mixin;

import com.sellaza.client.HandConfig;
import com.sellaza.client.Screen.CustomHandScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
@Environment(EnvType.CLIENT)
public class HeldItemRendererMixin {

    /**
     * Modifies the pose stack right after the method's own push, so the offset and rotations apply
     * to everything drawn for this hand and are popped with it.
     */
    @Inject(method = "method_3228", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", ordinal = 0, shift = At.Shift.AFTER))
    private void onRenderFirstPersonItem(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 stack, float equipProgress, class_4587 poseStack, class_4597 multiBufferSource, int light, CallbackInfo ci) {
        if (!CustomHandScreen.isEnabledCustomHand) return;

        double xOffset;

        // For field_5808 the X offset is used as configured. For any other hand it is negated, so
        // the two hands mirror each other.
        if (hand == class_1268.field_5808) {
            xOffset = HandConfig.getPosX(1);
        } else {
            xOffset = -HandConfig.getPosX(1);
        }

        poseStack.method_22904(
                xOffset,
                HandConfig.posYFor1,
                HandConfig.posZFor1
        );

        // The rotations follow the translation, so they turn the item about the already moved
        // origin. They apply in the order rotYFor1, rotXFor1, rotZFor1, and reordering them gives
        // a different final orientation.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(HandConfig.rotYFor1));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(HandConfig.rotXFor1));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(HandConfig.rotZFor1));
    }
}
