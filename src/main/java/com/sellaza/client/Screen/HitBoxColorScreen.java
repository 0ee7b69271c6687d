/*
 * Holds a hitbox colour index in a public static field and offers one button that cycles it 1, 2,
 * 3 and back to 1, showing a label for each. The enabled flag is copied from BaseScreen's
 * isEnabled in both onOnOffButton and renderCustomContent.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HitBoxColorScreen extends BaseScreen {
    public static boolean isEnabledHitBoxColor;
    public HitBoxColorScreen() { super(class_2561.method_43473(), isEnabledHitBoxColor, false); }
    /**
     * Starts at 1, not 0, because the switches below only know 1 to 3; any other value keeps the
     * previous label and stops the cycle.
     */
    public static int currentColor = 1; // начальное значение

    private static String statusColor = "Красный";

    @Override
    protected void addCustomWidgets() {
        // currentColor is public and can change from outside, so the label is worked out from it
        // here rather than taken from statusColor.
        switch (currentColor) {
            case 1 : statusColor = "Красный"; break;
            case 2 : statusColor = "Зеленый"; break;
            case 3 : statusColor = "Синий"; break;
        }

        addModuleButton(class_2561.method_30163(statusColor), button -> {
            switch (currentColor) {
                case 1 : currentColor = 2;statusColor = "Зеленый";break;
                case 2 : currentColor = 3;statusColor = "Синий";break;
                case 3 : currentColor = 1;statusColor = "Красный";break;
            }
            button.method_25355(class_2561.method_30163(statusColor));
        });
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {

        isEnabledHitBoxColor = isEnabled;
    }

    @Override
    protected void onOnOffButton() {
        isEnabledHitBoxColor = isEnabled;
    }
}
