/*
 * Builds a drifting star particle tinted from TestScreen.currentTheme, with a short, faint variant
 * when SellaZaClient.forTrails is set at creation time. The constructor sets velocity, size,
 * lifetime and sprite. method_3070 adds 0.12 to field_3839 on each call, and Provider makes one
 * particle per method_3090 call with its stored sprite provider.
 */
package com.sellaza.client.Particle;

import com.sellaza.client.SellaZaClient;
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
public class StarParticle extends class_708 {
    StarParticle(class_638 clientWorld, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteProvider) {
        super(clientWorld, x, y, z, spriteProvider, 0f);

        this.field_3852 = vx;
        this.field_3869 = vy;
        this.field_3850 = vz;

        this.field_17867 = 0.1F + this.field_3840.method_43057() * 0.05F;  // Размер

        this.field_3847 = 45 + this.field_3840.method_43048(25);  // Время жизни
        // Runs after the random roll, so when forTrails is set the rolled value is replaced by
        // exactly 20.
        if (SellaZaClient.forTrails) this.field_3847 = 20;
        this.field_3844 = 0.0F;  // Ускорение вниз

        this.field_28786 = 0.98F;  // Затухание скорости
        this.field_3841 = 0.95F;  // Прозрачность
        // The same flag is checked again: trail particles get 0.3 here instead of 0.95.
        if (SellaZaClient.forTrails) this.field_3841 = 0.3f;

        // Themes other than 1 to 3 call no colour setter.
        if (TestScreen.currentTheme == 1) {
            this.method_3093(0xFF00008B);
        } else if (TestScreen.currentTheme == 2) {
            this.method_3093(0xFF800080);
        } else if (TestScreen.currentTheme == 3) {
            this.method_3093(0xFF8B0000);
        }

        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // As in the hit particle, field_3857 stays one 0.12 step behind field_3839.
        this.field_3857 = this.field_3839;
        this.field_3839 += 0.12F;
    }

    public void method_3069(double dx, double dy, double dz) {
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
         * Each call reads forTrails and the theme at that moment, so changing them affects only
         * later particles.
         */
        public class_703 method_3090(class_2400 type, class_638 level, double x, double y, double z, double vx, double vy, double vz) {
            return new StarParticle(level, x, y, z, vx, vy, vz, sprites);
        }
    }
}
