/*
 * Settings screen with no module buttons that starts from the static isEnabledAnimation and copies
 * the inherited isEnabled back into it, both when the toggle is pressed and on every render.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class AnimationScreen extends BaseScreen {
    public static boolean isEnabledAnimation;

    protected AnimationScreen() {
        super(class_2561.method_43473(), isEnabledAnimation, true);
    }

    @Override
    protected void addCustomWidgets() {
        // не добавляем кнопок
    }

    @Override
    protected void onOnOffButton() {
        isEnabledAnimation = isEnabled;
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float partialTick) {
        isEnabledAnimation = isEnabled;
    }
}
