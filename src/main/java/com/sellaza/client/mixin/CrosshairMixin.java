/*
 * When CrosshairScreen.isEnabledCrosshair is set, the injection takes over method_1736 at its
 * head. It cancels the target's own drawing and draws an 8x8 texture centred in the draw context's
 * area, with blending on. When the flag is clear the injector returns at once and the target runs
 * unchanged. The flag is read on every call, so a toggle takes effect on the next call.
 */
package com.sellaza.client.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.sellaza.client.Screen.CrosshairScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
@Environment(EnvType.CLIENT)
public class CrosshairMixin {

    /**
     * Texture resolves under the "sellaza" namespace at textures/gui/crosshair.png.
     */
    private static final class_2960 CUSTOM_CROSSHAIR = class_2960.method_60655("sellaza", "textures/gui/crosshair.png");

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void renderCustomCrosshair(class_332 drawContext, class_9779 tickCounter, CallbackInfo ci) {
            if (!CrosshairScreen.isEnabledCrosshair) return;

            // Cancelling before anything is drawn skips the whole body of the target, so only the
            // texture drawn below appears.
            ci.cancel();

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            int screenWidth = drawContext.method_51421();
            int screenHeight = drawContext.method_51443();

            // Centering uses the 8x8 drawn size. For example, a width of 1920 gives x =
            // (1920 - 8) / 2 = 956.
            int size = 8;

            int x = (screenWidth - size) / 2;
            int y = (screenHeight - size) / 2;

            // Zero texture offsets and a value of 8 for both the drawn size and the texture size
            // draw the full image once, unscaled.
            drawContext.method_25290(
                    class_1921::method_62277,
                    CUSTOM_CROSSHAIR,
                    x, y,
                    0.0F, 0.0F,
                    size, size,
                    size, size
            );

            // Blending is switched off again so that later drawing does not inherit the state
            // enabled above.
            RenderSystem.disableBlend();
    }
}
