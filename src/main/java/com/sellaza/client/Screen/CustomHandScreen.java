package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class CustomHandScreen extends BaseScreen {
    /**
     * Protected, so only this package and subclasses can create it.
     */
    protected CustomHandScreen() {
        super(class_2561.method_43473(), isEnabledCustomHand, false);
    }

    public static boolean isEnabledCustomHand = false;

    @Override
    protected void addCustomWidgets() {

    }

    @Override
    protected void onOnOffButton() {
        isEnabledCustomHand = isEnabled;
    }

    /**
     * Copied every frame as well as on toggle, so the flag follows the toggle while this screen
     * renders.
     */
    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float partialTick) {
        isEnabledCustomHand = isEnabled;
    }
}
