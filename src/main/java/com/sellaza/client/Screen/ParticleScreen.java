/*
 * Four cycling buttons set the particle count, radius, tick interval and star type in public
 * static fields. Each press moves the value one step along a fixed list and relabels the same
 * button. currentSpeed has no button here. The enabled flag is copied only in onOnOffButton,
 * because renderCustomContent is empty.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ParticleScreen extends BaseScreen {
    public static boolean isEnabledParticle;
    public ParticleScreen() {
        super(class_2561.method_43470("My First Screen"), isEnabledParticle , false);
    }
    public static int currentParticles = 100;
    public static int currentRadius = 8;
    public static int currentTickInterval = 5;
    public static double currentSpeed = 0.003;
    public static int particleType = 0;
    /**
     * Values of particleType. The switch cases below use them, so they must stay compile-time
     * constants.
     */
    public  static final int TYPE_STAR = 0;
    public static final int TYPE_STAR2 = 1;

    @Override
    protected void addCustomWidgets() {
        addModuleButton(class_2561.method_30163(String.valueOf(currentParticles)), button -> {
            // Count goes 100, 250, 500, 1000, 5000, 10000, 50000, then 100000 up to 500000 in
            // steps of 100000, and 500000 wraps to 100. A value not in the list matches no case
            // and does not change.
            switch (currentParticles) {
                case 100 : currentParticles = 250;break;
                case 250 : currentParticles = 500;break;
                case 500 : currentParticles = 1000;break;
                case 1000 : currentParticles = 5000;break;
                case 5000 : currentParticles = 10000;break;
                case 10000 : currentParticles = 50000;break;
                case 50000 : currentParticles = 100000;break;
                case 100000 : currentParticles = 200000;break;
                case 200000 : currentParticles = 300000;break;
                case 300000 : currentParticles = 400000;break;
                case 400000 : currentParticles = 500000;break;
                case 500000 : currentParticles = 100;break;
            }
            button.method_25355(class_2561.method_30163(String.valueOf(currentParticles)));
        });
        addModuleButton(class_2561.method_30163(String.valueOf(currentRadius)), button -> {
            // Radius goes 8, then 20 to 100 in steps of 10, and 100 wraps back to 8.
            switch (currentRadius) {
                case 8 : currentRadius = 20; break;
                case 20 : currentRadius = 30; break;
                case 30 : currentRadius = 40; break;
                case 40 : currentRadius = 50; break;
                case 50 : currentRadius = 60; break;
                case 60 : currentRadius = 70; break;
                case 70 : currentRadius = 80; break;
                case 80 : currentRadius = 90; break;
                case 90 : currentRadius = 100; break;
                case 100 : currentRadius = 8; break;
            }
            button.method_25355(class_2561.method_30163(String.valueOf(currentRadius)));
        });
        addModuleButton(class_2561.method_30163(String.valueOf(currentTickInterval)), button -> {
            // Interval goes 5, 10, 20, 30, 40, and 40 wraps to 5.
            switch (currentTickInterval) {
                case 5 : currentTickInterval = 10; break;
                case 10 : currentTickInterval = 20; break;
                case 20 : currentTickInterval = 30; break;
                case 30 : currentTickInterval = 40; break;
                case 40 : currentTickInterval = 5; break;
            }
            button.method_25355(class_2561.method_30163(String.valueOf(currentTickInterval)));
        });
        // The label tests only for TYPE_STAR, so any other value shows the second label.
        addModuleButton(class_2561.method_30163(particleType == TYPE_STAR ? "Звезда 1" : "Звезда 2"), button -> {
            switch (particleType) {
                case TYPE_STAR : particleType = TYPE_STAR2; break;
                case TYPE_STAR2 : particleType = TYPE_STAR; break;
            }
            button.method_25355(class_2561.method_30163(particleType == TYPE_STAR ? "Звезда 1" : "Звезда 2"));
        });
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float delta) {

    }

    @Override
    protected void onOnOffButton() {
        isEnabledParticle = isEnabled;
    }
}
