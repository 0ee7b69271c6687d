/*
 * Toggle-only screen with no extra widgets whose state lives in a static flag, copied from
 * BaseScreen's isEnabled in both onOnOffButton and renderCustomContent. The third constructor
 * argument is true, as in FullBrightScreen and SkyColorScreen.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ItemScrollerScreen extends BaseScreen {
    public static boolean isEnabledItemScroller;
    public ItemScrollerScreen() {
        super(class_2561.method_43473(), isEnabledItemScroller, true);
    }

    @Override
    protected void addCustomWidgets(){
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {
        isEnabledItemScroller = isEnabled;
    }

    @Override
    protected void onOnOffButton() {
        isEnabledItemScroller = isEnabled;
    }
}
