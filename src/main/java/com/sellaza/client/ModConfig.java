/*
 * Persisted client settings that AutoConfig registers with a TOML serializer under the name
 * "sellaza". SellaZaClient.saveModules copies the screens' static fields into this object before
 * it is written. loadConfig copies the values back out at startup and on the load command. Each
 * field must stay paired with a line in both of those methods.
 */
package com.sellaza.client;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = "sellaza")
@Environment(EnvType.CLIENT)
public class ModConfig implements ConfigData {
        /**
         * No initializer, so every toggle starts false and a fresh config has all features off.
         */
        public boolean enabledAutoSprint;
        public boolean enabledCrosshair;
        public boolean enabledFullBright;
        public boolean enabledHitBoxColor;
        public boolean enabledHitParticle;
        public boolean enabledItemScroller;
        public boolean enabledParticle;
        public boolean enabledTrails;
        public boolean enabledWorldTweaks;
        public boolean enabledFogColor;
        public boolean enabledSkyColor;
        public boolean enabledAnimations;
        public boolean enabledCustomHand;
        public boolean enabledBlockOutliner;
        public boolean enabledArmorHud;

        /**
         * Starting values for a fresh config; loadConfig pushes them into the screen classes at
         * startup, e.g. particleTickInterval 5 means ambient particles every fifth qualifying
         * tick.
         */
        public int hitBoxColor = 1;
        public int hitParticleCount = 20;
        public int hitParticleType = 0;
        public int particleCount = 100;
        public int particleRadius = 8;
        public int particleTickInterval = 5;
        public int particleParticleType = 0;
        public long worldTweaksTime = 13000;
        public int trailsParticleType = 0;
        public int fogColor = 0;
        public int outlineColor = 1;
        public int theme = 0;


}
