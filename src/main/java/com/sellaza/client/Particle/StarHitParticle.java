/*
 * Builds a drifting star particle whose tint is fixed when it is created. The tint comes from
 * HitParticleScreen.colorHitParticle, or from TestScreen.currentTheme when that value is 4. The
 * constructor copies the given velocity, rolls size and lifetime, and sets the sprite. method_3070
 * then adds 0.12 to field_3839 on each call. The nested Provider creates one particle per
 * method_3090 call, using the sprite provider it was built with.
 */
package com.sellaza.client.Particle;

import com.sellaza.client.Screen.HitParticleScreen;
import com.sellaza.client.Screen.TestScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_708;

@Environment(EnvType.CLIENT)
public class StarHitParticle extends class_708 {
    StarHitParticle(class_638 clientWorld, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteProvider) {
        super(clientWorld, x, y, z, spriteProvider, 0f);

        // The super call gets 0f rather than the velocity, so the three given components are
        // stored here unchanged.
        this.field_3852 = vx;
        this.field_3869 = vy;
        this.field_3850 = vz;

        // Assuming method_43057 yields a value from 0 up to 1, the result lies from 0.1 up to
        // 0.15; a roll of 0.5 gives 0.125.
        this.field_17867 = 0.1F + this.field_3840.method_43057() * 0.05F;  // Размер

        // A roll of 10 from method_43048(25) gives 55.
        this.field_3847 = 45 + this.field_3840.method_43048(25);  // Время жизни
        this.field_3844 = 0.0F;  // Ускорение вниз

        this.field_28786 = 0.98F;  // Затухание скорости
        this.field_3841 = 0.95F;  // Прозрачность

        // Values 1 to 3 apply a fixed colour, and 4 defers to the theme; any other value matches
        // no case, sets no colour and falls through to the single method_18142 call at the end.
        switch (HitParticleScreen.colorHitParticle) {
            case 1 -> {
                this.method_3093(0xFF00008B);
            }
            case 2 -> {
                this.method_3093(0xFF800080);
            }
             case 3 -> {
                 this.method_3093(0xFF8B0000);
            }
            case 4 -> {
                // Themes 1 to 3 reuse the same three colours as colorHitParticle 1 to 3. Each
                // branch sets the sprite itself and returns, so method_18142 runs exactly once on
                // every path.
                switch (TestScreen.currentTheme) {
                    case 1 -> {
                        this.method_3093(0xFF00008B);
                        this.method_18142(spriteProvider);
                        return;
                    }
                    case 2 -> {
                        this.method_3093(0xFF800080);
                        this.method_18142(spriteProvider);
                        return;
                    }
                    case 3 -> {
                        this.method_3093(0xFF8B0000);
                        this.method_18142(spriteProvider);
                        return;
                    }
                    default -> {
                        this.method_18142(spriteProvider);
                        return;
                    }
                }
            }
        }

        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Saving the old value before adding keeps field_3857 one step behind; starting from 0,
        // after three calls field_3839 is 0.36 and field_3857 is 0.24.
        this.field_3857 = this.field_3839;
        this.field_3839 += 0.12F;
    }

    public void method_3069(double dx, double dy, double dz) {
        // Applies the deltas as given to the value from method_3064 and stores the result with
        // method_3067, then calls method_3072.
        this.method_3067(this.method_3064().method_989(dx, dy, dz));
        this.method_3072();
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public static class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 spriteProvider) {
            this.sprites = spriteProvider;
        }

        /**
         * The type argument is not used, and every particle from this Provider shares the sprites
         * passed to its constructor.
         */
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double vx, double vy, double vz) {
            return new StarHitParticle(level, x, y, z, vx, vy, vz, sprites);
        }
    }
}
