/*
 * One button steps a public static time value by 1000. The enabled flag is copied from
 * BaseScreen's isEnabled in both onOnOffButton and renderCustomContent.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class WorldTweaksScreen extends BaseScreen {
    public static boolean isEnabledWorldTweaks;

    public WorldTweaksScreen() {
        super(class_2561.method_43473(), isEnabledWorldTweaks , false);
    }
    public static long currentTime = 13000;
    @Override
    protected void addCustomWidgets(){
        addModuleButton(class_2561.method_30163(String.valueOf(currentTime)), button -> {
            // Wraps only at exactly 24000: starting from 13000, presses give 14000 and so on up to
            // 24000, then 0. A value set elsewhere that is not a multiple of 1000 keeps growing
            // past 24000.
            if (currentTime == 24000) {
                currentTime = 0;
            } else
                currentTime += 1000;
            button.method_25355(class_2561.method_30163(String.valueOf(currentTime)));
        });
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {

        isEnabledWorldTweaks = isEnabled;
    }

    @Override
    protected void onOnOffButton() {
        isEnabledWorldTweaks = isEnabled;
    }
}
