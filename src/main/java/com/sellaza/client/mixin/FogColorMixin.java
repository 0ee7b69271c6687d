/*
 * The colour returned by method_62185 is overridden when FogColorScreen.isEnabledFogColor is set.
 * The index from getColorFog() picks one of four fixed RGBA vectors. The hook runs at return, so
 * the game computes its own value first and that value is replaced only afterwards.
 */
package com.sellaza.client.mixin;

import com.sellaza.client.Screen.FogColorScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_758.class)
@Environment(EnvType.CLIENT)
public class FogColorMixin {

    @Inject(method = "method_62185", at = @At("RETURN"), cancellable = true)
    private static void onGetFogColor(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness, CallbackInfoReturnable<Vector4f> cir) {
        if(FogColorScreen.isEnabledFogColor) {

            // Index 0 gives (0.5, 0, 0.5), 1 gives pure green, 2 gives pure blue and 3 gives (1,
            // 0.3, 0.3), all with alpha 1. Any other index leaves the computed colour in place.
            if(FogColorScreen.getColorFog() == 0) {
                cir.setReturnValue(new Vector4f(0.5f, 0.0f, 0.5f, 1.0f));
            }
            if(FogColorScreen.getColorFog() == 1) {
                cir.setReturnValue(new Vector4f(0.0f, 1.0f, 0.0f, 1.0f));
            }
            if(FogColorScreen.getColorFog() == 2) {
                cir.setReturnValue(new Vector4f(0.0f, 0.0f, 1.0f, 1.0f));
            }
            if(FogColorScreen.getColorFog() == 3) {
                cir.setReturnValue(new Vector4f(1.0f, 0.3f, 0.3f, 1.0f));
            }
        }
    }
}
