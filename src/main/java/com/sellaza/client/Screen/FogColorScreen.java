/*
 * Keeps a fog colour index in static state and offers one button that cycles it through four
 * labelled values, 0 to 3, with 3 wrapping back to 0. The enabled flag is passed to BaseScreen on
 * construction and copied back from its isEnabled field, so the statics hold the latest choice
 * after the screen is gone.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/**
 * Settings screen for the fog colour choice. The on/off flag is copied back on toggle, before the
 * config is saved, and while the screen renders.
 */
@Environment(EnvType.CLIENT)
public class FogColorScreen extends BaseScreen {

    public static boolean isEnabledFogColor;

    protected FogColorScreen() {
        super(class_2561.method_43473(), isEnabledFogColor, false);
    }

    /**
     * Index 0 to 3. setColorFog stores any int, and a value outside that range matches no case
     * below, so the label and the index stay as they are.
     */
    private static int colorFog = 0;
    public static int getColorFog() { return colorFog; }
    public static void setColorFog(int value) { colorFog = value; }

    private static String statusColor = "Фиолетовый";

    @Override
    protected void addCustomWidgets() {
        // The label is worked out again from colorFog each time widgets are built, so it matches a
        // value set through setColorFog while no screen was open.
        switch (colorFog) {
            case 0: statusColor = "Фиолетовый"; break;
            case 1: statusColor = "Зеленый"; break;
            case 2: statusColor = "Синий"; break;
            case 3: statusColor = "Оранжевый"; break;
        }

        addModuleButton(class_2561.method_43470(statusColor), button -> {
            switch (colorFog) {
                case 0: colorFog = 1; statusColor = "Зеленый"; break;
                case 1: colorFog = 2; statusColor = "Синий"; break;
                case 2: colorFog = 3; statusColor = "Оранжевый"; break;
                case 3: colorFog = 0; statusColor = "Фиолетовый"; break;
            }
            button.method_25355(class_2561.method_43470(statusColor));
        });
    }
    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {
        isEnabledFogColor = isEnabled;
    }

    @Override
    protected void onOnOffButton() {
        isEnabledFogColor = isEnabled;
    }
}
