/*
 * One button toggles the trail particle type between 0 and 1 in a public static field. The enabled
 * flag is copied from BaseScreen's isEnabled in both onOnOffButton and renderCustomContent.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class TrailsScreen extends BaseScreen {
    public static boolean isEnabledTrails;

    public TrailsScreen() {
        super(class_2561.method_43473(), isEnabledTrails,false);
    }

    public static int trailsParticleType = 0;

    @Override
    protected void addCustomWidgets() {
        // A one-element array lets the lambda change the label text, since a captured local would
        // have to be effectively final. Any value other than 0 shows the second label.
        String[] buttonText = { trailsParticleType == 0 ? "Звезда 1" : "Звезда 2" };

        addModuleButton(class_2561.method_43470(buttonText[0]), button -> {
            switch (trailsParticleType) {
                case 0 : trailsParticleType = 1;break;
                case 1 : trailsParticleType = 0;break;
            }
            buttonText[0] = trailsParticleType == 0 ? "Звезда 1" : "Звезда 2";
            button.method_25355(class_2561.method_43470(buttonText[0]));
        });
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {

        isEnabledTrails = isEnabled;
    }

    @Override
    protected void onOnOffButton() {
        isEnabledTrails = isEnabled;
    }
}
