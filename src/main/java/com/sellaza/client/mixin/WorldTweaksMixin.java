/*
 * While WorldTweaksScreen.isEnabledWorldTweaks is set, the long returned by method_217 is replaced
 * with WorldTweaksScreen.currentTime after the original runs. Otherwise the computed value is
 * kept.
 */
package com.sellaza.client.mixin;

import com.sellaza.client.Screen.WorldTweaksScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class_5271.class)
@Environment(EnvType.CLIENT)
public class WorldTweaksMixin {

    @Inject(method = "method_217", at = @At(value = "RETURN"), cancellable = true)
    private void onGetTimeOfDay(CallbackInfoReturnable<Long> cir) {
        if (WorldTweaksScreen.isEnabledWorldTweaks) {
            cir.setReturnValue(WorldTweaksScreen.currentTime);
        }
    }
}
