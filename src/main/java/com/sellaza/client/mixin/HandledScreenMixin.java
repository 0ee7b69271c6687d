/*
 * Adds an opening animation to class_465 screens. Init stores a start time, and each call of
 * method_25394 is wrapped by a head hook and a return hook. The head hook pushes the pose stack,
 * shifts it up by the unfinished part of an ease-out curve and sets the shader alpha to the same
 * value. The return hook pops the stack and resets the colour, so the two must stay paired. The
 * mouse Y is shifted the opposite way so that hover checks match the moved contents. method_25420
 * is replaced by a direct call to method_2389.
 */
package com.sellaza.client.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.sellaza.client.Screen.AnimationScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
@Environment(EnvType.CLIENT)
public abstract class HandledScreenMixin extends class_437 {

    @Shadow
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Unique
    private long openTime;

    @Unique
    private static final float ANIMATION_DURATION_MS = 300.0f;

    protected HandledScreenMixin() {
        super(class_2561.method_43473());
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // The time is recorded after init completes. getAnimationEase measures elapsed time from
        // here, so running init again restarts the animation.
        this.openTime = class_156.method_658();
    }

    @Inject(method = "method_25420", at = @At("HEAD"), cancellable = true)
    private void disableBackgroundBlur(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Calling method_2389 and then cancelling means the original body of method_25420 never
        // runs for these screens.
        this.method_2389(context, delta, mouseX, mouseY);
        ci.cancel();
    }

    @Inject(method = "method_25394", at = @At("HEAD"))
    private void onRenderHead(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (AnimationScreen.isEnabledAnimation) {
            float animationEase = getAnimationEase();

            int screenHeight = this.field_22790;

            // At ease 0 the offset is the full negative height, and at ease 1 it is zero. For
            // example, height 240 and ease 0.5 give -240 + 120 = -120.
            float yOffset = -screenHeight + (screenHeight * animationEase);

            context.method_51448().method_22903();
            context.method_51448().method_46416(0.0f, yOffset, 0.0f);

            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, animationEase);
        }
    }

    @Inject(method = "method_25394", at = @At("RETURN"))
    private void onRenderReturn(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (AnimationScreen.isEnabledAnimation) {
            context.method_51448().method_22909();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    @ModifyVariable(method = "method_25394", at = @At("HEAD"), argsOnly = true, ordinal = 1)
    private int modifyMouseY(int mouseY) {
        if (AnimationScreen.isEnabledAnimation) {
            float animationEase = getAnimationEase();

            if (animationEase < 1.0f) {
                int screenHeight = this.field_22790;

                float yOffset = -screenHeight + (screenHeight * animationEase);

                // Subtracting the negative offset adds it back. With an offset of -120, a mouse Y
                // of 50 becomes 170, its position in the unshifted layout.
                return (int) (mouseY - yOffset);
            }
        }
        return mouseY;
    }

    @Unique
    private float getAnimationEase() {
        long currentTime = class_156.method_658();
        float animationProgress = currentTime - this.openTime;

        // Elapsed time is divided by ANIMATION_DURATION_MS and clamped to 0..1, then eased as 1 -
        // (1 - t)^3. At half the duration, t = 0.5 gives 0.875.
        animationProgress = class_3532.method_15363(animationProgress / ANIMATION_DURATION_MS, 0.0f, 1.0f);

        return 1.0f - (float)Math.pow(1.0f - animationProgress, 3.0);
    }
}
