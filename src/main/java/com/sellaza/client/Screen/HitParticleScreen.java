/*
 * Offers three cycling buttons for hit particles: a count, a type with two values and a colour
 * index with five values. All three live in public static fields, so they persist from one screen
 * instance to the next. Each press moves the value one step along a fixed sequence and relabels
 * the same button. The enabled flag is copied from BaseScreen's isEnabled in both onOnOffButton
 * and renderCustomContent.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HitParticleScreen extends BaseScreen {
    public static boolean isEnabledHitParticle;
    public HitParticleScreen() {
        super(class_2561.method_43473(), isEnabledHitParticle ,false);
    }
    public static int particleCount = 20;
    public static int hitParticleType = 0;
    public static int colorHitParticle = 0;

    private String statusColorHitParticle;

    @Override
    protected void addCustomWidgets() {
        // Count steps by 10 from 20 to 100, then goes 150, 200, 300, and 300 wraps to 20; for
        // example 90 becomes 100 and 100 becomes 150. A count not in this list matches no case and
        // stays put.
        addModuleButton(class_2561.method_30163(String.valueOf(particleCount)), button -> {
            switch (particleCount) {
                case 20 : particleCount = 30; break;
                case 30 : particleCount = 40; break;
                case 40 : particleCount = 50; break;
                case 50 : particleCount = 60; break;
                case 60 : particleCount = 70; break;
                case 70 : particleCount = 80; break;
                case 80 : particleCount = 90; break;
                case 90 : particleCount = 100; break;
                case 100 : particleCount = 150; break;
                case 150 : particleCount = 200; break;
                case 200 : particleCount = 300; break;
                case 300 : particleCount = 20; break;
            }
            button.method_25355(class_2561.method_30163(String.valueOf(particleCount)));
        });
        // Type toggles between 0 and 1. The label tests only for 0, so any other value shows the
        // second label.
        addModuleButton(class_2561.method_30163(hitParticleType == 0 ? "Звезда 1" : "Звезда 2"), button -> {
            switch (hitParticleType) {
                case 0 : hitParticleType = 1; break;
                case 1 : hitParticleType = 0; break;
            }
            button.method_25355(class_2561.method_30163(hitParticleType == 0 ? "Звезда 1" : "Звезда 2"));
        });

        // statusColorHitParticle is an instance field, so it is worked out from the static index
        // each time widgets are built. Index 4 maps to the theme label rather than a fixed colour.
        switch (colorHitParticle) {
            case 0 : statusColorHitParticle = "Белый"; break;
            case 1 : statusColorHitParticle = "Синий"; break;
            case 2 : statusColorHitParticle = "Фиолетовый"; break;
            case 3 : statusColorHitParticle = "Красный"; break;
            case 4 : statusColorHitParticle = "Тема"; break;
        }

        addModuleButton(class_2561.method_30163(statusColorHitParticle), button -> {
            switch (colorHitParticle) {
                case 0 : colorHitParticle = 1; statusColorHitParticle = "Синий"; break;
                case 1 : colorHitParticle = 2; statusColorHitParticle = "Фиолетовый"; break;
                case 2 : colorHitParticle = 3; statusColorHitParticle = "Красный"; break;
                case 3 : colorHitParticle = 4; statusColorHitParticle = "Тема"; break;
                case 4 : colorHitParticle = 0; statusColorHitParticle = "Белый"; break;
            }
            button.method_25355(class_2561.method_30163(statusColorHitParticle));
        });
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {

        isEnabledHitParticle = isEnabled;
    }

    @Override
    protected void onOnOffButton() {
        isEnabledHitParticle = isEnabled;
    }
}
