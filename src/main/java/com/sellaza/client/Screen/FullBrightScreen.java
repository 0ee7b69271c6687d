/*
 * Toggle-only screen with no extra widgets: the toggle stores the new state in a static flag, and
 * switching off also passes 1.0 to the option reached through method_42473 on the client options.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FullBrightScreen extends BaseScreen {
    public static boolean isEnabledFullBright;

    public FullBrightScreen() {
        super(class_2561.method_43473(), isEnabledFullBright , true);
    }

    @Override
    protected void addCustomWidgets() {
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    protected void onOnOffButton() {

        isEnabledFullBright = isEnabled;
        // Only the off transition writes 1.0; turning on changes nothing here.
        if (!isEnabledFullBright) {
            class_310.method_1551().field_1690.method_42473().method_41748(1.0);
        }
    }

}
