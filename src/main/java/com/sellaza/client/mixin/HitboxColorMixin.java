/*
 * Recolours what method_3956 draws by rewriting three float arguments at entry, the ones the
 * handlers name red, green and blue. The values come from HitBoxColorScreen.currentColor. Value 1
 * gives (1, 0, 0), 2 gives (0, 1, 0) and 3 gives (0, 0, 1). Any other value while enabled gives 0
 * in all three. Each modifier reads the flag and the colour on its own, so each channel is decided
 * independently.
 */
package com.sellaza.client.mixin;

import com.sellaza.client.Screen.HitBoxColorScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = class_898.class)
@Environment(EnvType.CLIENT)
public class HitboxColorMixin {

    /**
     * Replaces the argument in local slot 4 at entry. The incoming value is kept while disabled.
     */
    @ModifyVariable(
            method = "method_3956",
            at = @At(value = "HEAD"),
            index = 4,
            argsOnly = true
    )
    private static float modifyRed(float originalRed) {
        // When disabled, all three channels keep the game's colour.
        if (!(HitBoxColorScreen.isEnabledHitBoxColor)) {
            return originalRed;
        }

        if (HitBoxColorScreen.currentColor == 1) {
            return 1.0f;
        }
        // The explicit branch and the final return both yield 0, so every value other than 1
        // clears red.
        if (HitBoxColorScreen.currentColor == 2 || HitBoxColorScreen.currentColor == 3) {
            return 0.0f;
        }

        return 0.0f;
    }

    @ModifyVariable(
            method = "method_3956",
            at = @At(value = "HEAD"),
            index = 5,
            argsOnly = true
    )
    private static float modifyGreen(float originalGreen) {
        if (!(HitBoxColorScreen.isEnabledHitBoxColor)) {
            return originalGreen;
        }

        if (HitBoxColorScreen.currentColor == 2) {
            return 1.0f;
        }
        if (HitBoxColorScreen.currentColor == 1 || HitBoxColorScreen.currentColor == 3) {
            return 0.0f;
        }

        return 0.0f;
    }

    @ModifyVariable(
            method = "method_3956",
            at = @At(value = "HEAD"),
            index = 6,
            argsOnly = true
    )
    private static float modifyBlue(float originalBlue) {
        if (!(HitBoxColorScreen.isEnabledHitBoxColor)) {
            return originalBlue;
        }

        if (HitBoxColorScreen.currentColor == 3) {
            return 1.0f;
        }
        // As with the other channels, blue is 1 only for colour 3; every other value while enabled
        // gives 0.
        if (HitBoxColorScreen.currentColor == 1 || HitBoxColorScreen.currentColor == 2) {
            return 0.0f;
        }

        return 0.0f;
    }
}
