/*
 * Rebuilds the class_9958 returned by method_3211. While SkyColorScreen.isEnabledSkyColor is set,
 * its comp_3010 component is set to 0, and every other component is copied from the original. When
 * the flag is clear, an equal copy replaces the return value.
 */
package com.sellaza.client.mixin;

import com.sellaza.client.Screen.SkyColorScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_758;
import net.minecraft.class_9958;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_758.class)
@Environment(EnvType.CLIENT)
public class SkyColorMixin {

    @Inject(method = "method_3211", at = @At(value = "RETURN"), cancellable = true)
    private static void modifyFogDistance(class_4184 camera, class_758.class_4596 fogMode, Vector4f color, float viewDistance, boolean thickenFog, float tickDelta, CallbackInfoReturnable<class_9958> cir) {
        class_9958 original = cir.getReturnValue();

        float newEnd = SkyColorScreen.isEnabledSkyColor ? 0.0F : original.comp_3010();

        // Components are passed in constructor order, so only the second argument can differ from
        // the original.
        class_9958 modifiedFog = new class_9958(
                original.comp_3009(),
                newEnd,
                original.comp_3011(),
                original.comp_3012(),
                original.comp_3013(),
                original.comp_3014(),
                original.comp_3015()
        );

        cir.setReturnValue(modifiedFog);
    }
}
