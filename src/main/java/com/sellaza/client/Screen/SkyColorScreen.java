/*
 * Toggle-only screen with no extra widgets that copies BaseScreen's isEnabled into a public static
 * flag. The constructor is package-private, so only code in this package can create it.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class SkyColorScreen extends BaseScreen {
    public static boolean isEnabledSkyColor;

    SkyColorScreen() {
        super(class_2561.method_43473(), isEnabledSkyColor, true);
    }

    @Override
    protected void addCustomWidgets() {
    }
    @Override
    protected void onOnOffButton() {
        isEnabledSkyColor = isEnabled;
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {
        // Synced every frame as well as on toggle.
        isEnabledSkyColor = isEnabled;
    }
}
