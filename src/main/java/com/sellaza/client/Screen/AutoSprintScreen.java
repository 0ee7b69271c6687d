/*
 * Settings screen with no module buttons for isEnabledAutoSprint. The constructor seeds the
 * inherited toggle from that static, and each toggle press and each render frame copies isEnabled
 * back into it.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class AutoSprintScreen extends BaseScreen {
    public static boolean isEnabledAutoSprint;

    public AutoSprintScreen() {
        super(class_2561.method_43473(), isEnabledAutoSprint, true);
    }

    @Override
    protected void addCustomWidgets() {
        // не добавляем кнопок
    }

    @Override
    protected void onOnOffButton() {
        isEnabledAutoSprint = isEnabled;
    }

    @Override
    protected void renderCustomContent(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        isEnabledAutoSprint = isEnabled;
    }
}
