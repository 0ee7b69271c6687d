/*
 * Keeps the static crosshair flag in step with the on/off state inherited from BaseScreen.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class CrosshairScreen extends BaseScreen {
    public CrosshairScreen() {
        // The flag's current value is passed to BaseScreen at construction, so the screen opens in
        // the state last stored.
        super(class_2561.method_43473(), isEnabledCrosshair, true);
    }

    public static boolean isEnabledCrosshair = false;


    @Override
    protected void addCustomWidgets() {

    }

    @Override
    protected void onOnOffButton() {
        isEnabledCrosshair = isEnabled;
    }

    @Override
    protected void renderCustomContent(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        isEnabledCrosshair = isEnabled;
    }
}
