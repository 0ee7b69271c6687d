/*
 * Client entry point that wires each client feature to game events. On startup it registers client
 * commands, the AutoConfig TOML config and four custom particle types with their factories. It
 * then copies the stored settings into static fields on the screen classes through loadConfig.
 * Tick, attack, HUD and block-outline handlers read those static fields whenever they fire.
 * saveModules copies them back into the ModConfig object before saveConfig writes it, both on the
 * save command and when the client stops.
 */
package com.sellaza.client;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.sellaza.client.Particle.StarHitParticle;
import com.sellaza.client.Particle.StarParticle;
import com.sellaza.client.Screen.AnimationScreen;
import com.sellaza.client.Screen.AutoSprintScreen;
import com.sellaza.client.Screen.BlockOutlinerScreen;
import com.sellaza.client.Screen.CrosshairScreen;
import com.sellaza.client.Screen.CustomHandScreen;
import com.sellaza.client.Screen.FogColorScreen;
import com.sellaza.client.Screen.FullBrightScreen;
import com.sellaza.client.Screen.HitBoxColorScreen;
import com.sellaza.client.Screen.HitParticleScreen;
import com.sellaza.client.Screen.ItemScrollerScreen;
import com.sellaza.client.Screen.ParticleScreen;
import com.sellaza.client.Screen.SkyColorScreen;
import com.sellaza.client.Screen.TestScreen;
import com.sellaza.client.Screen.TrailsScreen;
import com.sellaza.client.Screen.WorldTweaksScreen;

import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3675;
import net.minecraft.class_3726;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9974;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class SellaZaClient implements ClientModInitializer {
    /**
     * Registered when the class loads, with right Shift as the default key; an end-of-tick handler
     * polls it to open the main screen.
     */
    public static final class_304 OPEN_GUI_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.sellaza.open_gui", class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_RIGHT_SHIFT, "key.category.sellaza"));

    /**
     * The live settings object from the AutoConfig holder. It is null until onInitializeClient
     * fetches it and is reassigned by the load command, so saveModules and loadConfig must not run
     * before startup sets it.
     */
    public static ModConfig config;

    /**
     * Shared by the hit and ambient particle spawners for positions and velocities.
     */
    private static final Random RANDOM = new Random();
    /**
     * Advanced only on ticks that pass the ambient-particle checks; a batch spawns when it reaches
     * a multiple of the configured interval.
     */
    private static int tickCounter = 0;
    /**
     * True only while the trail handler is spawning one of its particles, so code running during
     * that spawn call can tell trail particles apart from others.
     */
    public static boolean forTrails = false;

    /**
     * Two variants each for ambient/trail particles and for hit particles; each type is put into
     * the particle registry before its factory is bound in onInitializeClient.
     */
    public static final class_2400 STAR_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 STAR2_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 STAR_HIT_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 STAR2_HIT_PARTICLE = FabricParticleTypes.simple();

    @Override
    public void onInitializeClient() {
        // Both commands take three required floats and write them straight into HandConfig's
        // variant-1 fields, echoing the new values back. saveModules does not copy these into
        // ModConfig.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("handpos")
                    .then(ClientCommandManager.argument("x", FloatArgumentType.floatArg())
                            .then(ClientCommandManager.argument("y", FloatArgumentType.floatArg())
                                    .then(ClientCommandManager.argument("z", FloatArgumentType.floatArg())
                                            .executes(context -> {
                                                HandConfig.posXFor1 = FloatArgumentType.getFloat(context, "x");
                                                HandConfig.posYFor1 = FloatArgumentType.getFloat(context, "y");
                                                HandConfig.posZFor1 = FloatArgumentType.getFloat(context, "z");
                                                context.getSource().sendFeedback(class_2561.method_43470("Pos: " + HandConfig.posXFor1 + ", " + HandConfig.posYFor1 + ", " + HandConfig.posZFor1));

                                                // Returning 1 reports success to Brigadier.
                                                return 1;
                                            })
                                    )
                            )
                    )
            );

            // Same shape as handpos, but for the rotation values; e.g. /handrot 10 0 75 restores
            // HandConfig's starting rotation.
            dispatcher.register(ClientCommandManager.literal("handrot")
                    .then(ClientCommandManager.argument("x", FloatArgumentType.floatArg())
                            .then(ClientCommandManager.argument("y", FloatArgumentType.floatArg())
                                    .then(ClientCommandManager.argument("z", FloatArgumentType.floatArg())
                                            .executes(context -> {
                                                HandConfig.rotXFor1 = FloatArgumentType.getFloat(context, "x");
                                                HandConfig.rotYFor1 = FloatArgumentType.getFloat(context, "y");
                                                HandConfig.rotZFor1 = FloatArgumentType.getFloat(context, "z");
                                                context.getSource().sendFeedback(class_2561.method_43470("Rot: " + HandConfig.rotXFor1 + ", " + HandConfig.rotYFor1 + ", " + HandConfig.rotZFor1));

                                                return 1;
                                            })
                                    )
                            )
                    )
            );
        });

        // Must come first: getConfig and the assignment below only work once the holder for
        // ModConfig has been registered.
        AutoConfig.register(ModConfig.class, Toml4jConfigSerializer::new);
        // Caches the holder's object so the rest of the client reads and writes settings through
        // this static field.
        config =  getConfig().getConfig();

        // Ambient/trail particle types under the sellaza namespace; both variants use the
        // StarParticle factory, so they are built by the same code and differ by registered id.
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("sellaza", "star_particle"), STAR_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("sellaza", "star2_particle"), STAR2_PARTICLE);
        ParticleFactoryRegistry.getInstance().register(STAR_PARTICLE, StarParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(STAR2_PARTICLE, StarParticle.Provider::new);

        // Hit particle types, registered the same way and built by StarHitParticle's factory.
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("sellaza", "star_hit_particle"), STAR_HIT_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("sellaza", "star2_hit_particle"), STAR2_HIT_PARTICLE);
        ParticleFactoryRegistry.getInstance().register(STAR_HIT_PARTICLE, StarHitParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(STAR2_HIT_PARTICLE, StarHitParticle.Provider::new);

        // /sellaza_config takes one word: save pushes the in-memory settings to disk, load does
        // the reverse, and anything else replies with usage text and returns 0.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, dedicated) ->
                dispatcher.register(
                        ClientCommandManager.literal("sellaza_config")
                                .then(ClientCommandManager.argument("operation", StringArgumentType.word())
                                        .executes(context -> {
                                            String operation = StringArgumentType.getString(context, "operation");
                                            // Fetched on every call but used only by the load
                                            // branch for its prefixed chat message.
                                            class_746 player = class_310.method_1551().field_1724;

                                            if (operation.equals("save")) {
                                                // Order matters: saveModules refreshes the config
                                                // object from the screen statics first, otherwise
                                                // saveConfig would write the values from the last
                                                // load.
                                                saveModules();
                                                saveConfig();
                                                context.getSource().sendFeedback(class_2561.method_43470("Конфиг сохранен."));

                                                return 1;

                                            } else if (operation.equals("load")) {
                                                // Re-reads the file, then re-fetches the holder's
                                                // object so config points at what was loaded before
                                                // loadConfig copies it into the screen statics.
                                                getConfig().load();
                                                config = getConfig().getConfig();
                                                loadConfig();

                                                assert player != null;
                                                sendPlayerMessage(player, class_2561.method_43470("Конфиг загружен."));

                                                return 1;

                                            } else {
                                                context.getSource().sendFeedback(class_2561.method_43470("Неизвестная операция. Используйте save или load."));

                                                return 0;
                                            }
                                        })
                                )
                )
        );

        // Applies stored settings to the screen classes before any tick or render handler below
        // can read them.
        loadConfig();


        // Opens the main screen when the key binding reports a press, but only while a player
        // exists.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null) {
                if (OPEN_GUI_KEY.method_1436()) {
                    client.method_1507(new TestScreen());
                }
            }
        });

        // Ambient particles need both a player and a world; with the interval at 5 a batch spawns
        // on every fifth qualifying tick, and the interval must be non-zero or the modulo throws.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null || client.field_1687 == null) return;

            if (!ParticleScreen.isEnabledParticle) return;

            tickCounter++;
            if (tickCounter % ParticleScreen.currentTickInterval != 0) return;

            spawnParticlesAroundLocalPlayer(client);
        });

        // Particles are spawned only when world.method_8608() holds and the attacker is the
        // client's own player, and they go into the client's current world rather than the
        // callback's.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.method_8608() && player == class_310.method_1551().field_1724) {
                spawnHitParticles(class_310.method_1551().field_1687, entity);
            }
            // The same fixed result is returned in every case, so the hook's only effect is the
            // particles.
            return class_1269.field_5811;
        });

        // Each tick while auto sprint is on, holding the key in field_1894 without holding the
        // sprint key calls method_5728(true) on the player; this handler never passes false.
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            class_315 gameSettings = client.field_1690;
            class_304 sprintKey = gameSettings.field_1867;

            if (gameSettings.field_1894.method_1434() && !sprintKey.method_1434()) {
                if (AutoSprintScreen.isEnabledAutoSprint) client.field_1724.method_5728(true);
            }
        });

        // While full bright is on, 1000.0 is written into the option returned by method_42473
        // every tick, so changes made to it elsewhere are overwritten within one tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (FullBrightScreen.isEnabledFullBright) {
                class_310.method_1551().field_1690.method_42473().method_41748(1000.0);
            }
        });

        // Each tick, a vertical column of five particles is placed 0.7 blocks behind the player
        // along the horizontal look direction.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!TrailsScreen.isEnabledTrails) return;

            class_746 player = client.field_1724;
            if (player == null) return;

            class_638 world = client.field_1687;
            if (world == null) return;

            class_243 lookVec = player.method_5720();
            // The vertical look component is dropped and the rest renormalised, so the 0.7 offset
            // stays horizontal at full length when the player looks up or down.
            class_243 horizontalLook = new class_243(lookVec.field_1352, 0, lookVec.field_1350).method_1029();

            double offset = 0.7;

            double centerX = player.method_23317() - horizontalLook.field_1352 * offset;
            double centerZ = player.method_23321() - horizontalLook.field_1350 * offset;
            double bottomY = player.method_23318();
            // The column spans from the player's position up by method_17682; with a value of 1.8
            // the samples land at +0, 0.45, 0.9, 1.35 and 1.8.
            double topY = bottomY + player.method_17682();

            int count = 5;

            for (int i = 0; i < count; i++) {
                // t runs 0, 0.25, 0.5, 0.75, 1 for count 5; count must be at least 2 or the
                // division by count - 1 is by zero.
                double t = (double) i / (count - 1);
                double y = bottomY + (topY - bottomY) * t;

                forTrails = true;

                // Type 0 uses the first star variant and 1 the second; any other value spawns
                // nothing, but forTrails is still toggled.
                if (TrailsScreen.trailsParticleType == 0) {
                    world.method_8406(
                            STAR_PARTICLE,
                            centerX, y, centerZ,
                            0.0, 0.0, 0.0
                    );
                }

                if (TrailsScreen.trailsParticleType == 1) {
                    world.method_8406(
                            STAR2_PARTICLE,
                            centerX, y, centerZ,
                            0.0, 0.0, 0.0
                    );
                }

                // Cleared after each spawn so particles spawned elsewhere see false.
                forTrails = false;
            }
        });

        // On shutdown the current toggles and values are copied into the config object and
        // written, so settings changed in screens persist without the save command.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
            saveModules();
            saveConfig();
        });

        // Called on every HUD render; whether anything is drawn is decided inside
        // TestScreen.renderArmorHud.
        HudRenderCallback.EVENT.register((context, tickDelta) -> TestScreen.renderArmorHud(context));

        // Returning true lets Fabric draw the default outline; returning false cancels it after
        // the custom one is drawn.
        WorldRenderEvents.BLOCK_OUTLINE.register((context, hitResult) -> {
            class_2338 pos = hitResult.blockPos();
            class_2680 state = context.world().method_8320(pos);
            // States where method_26215 holds keep the default outline untouched.
            if (state.method_26215()) {
                return true;
            }

            class_638 world = context.world();
            class_4184 camera = context.camera();
            class_1297 entity = camera.method_19331();
            class_243 cameraPos = camera.method_19326();

            // The shape is queried with a context built from the camera's entity, so
            // entity-dependent outline shapes match that entity's view.
            class_265 shape = state.method_26172(world, pos, class_3726.method_16195(entity));

            class_4587 matrixStack = context.matrixStack();
            // Lines go to the buffer for render layer method_23594 from this frame's consumer
            // provider.
            class_4588 consumer = context.consumers().getBuffer(class_1921.method_23594());

            // ARGB colors sharing the same partial alpha: 1 red, 2 green, 3 blue, and any other
            // value white.
            int customColor = switch (BlockOutlinerScreen.outlineColor) {
                case 1 -> 0x66FF0000;
                case 2 -> 0x6600FF00;
                case 3 -> 0x660000FF;
                default -> 0x66FFFFFF;
            };

            // With the outliner off, the default outline is kept; the color above is computed
            // either way.
            if (!BlockOutlinerScreen.isEnabledBlockOutliner) return true;

            // Rendering here is camera-relative, so the block's corner is passed as its position
            // minus the camera position; a block at x 10 with the camera at x 9.5 is drawn at
            // offset 0.5.
            class_9974.method_62296(
                    matrixStack,
                    consumer,
                    shape,
                    pos.method_10263() - cameraPos.field_1352,
                    pos.method_10264() - cameraPos.field_1351,
                    pos.method_10260() - cameraPos.field_1350,
                    customColor);

            // Cancels the default outline so it is not drawn over the custom color.
            return false;
        });

    }

    /**
     * Bursts HitParticleScreen.particleCount particles from the target's mid-height; the
     * instanceof test also rejects a null world.
     */
    private void spawnHitParticles(class_638 world, class_1297 target) {
        if (world instanceof class_638 clientWorld) {

            if (!HitParticleScreen.isEnabledHitParticle) return;

            double x = target.method_23317();
            // Half the target's height above its base, e.g. 0.9 above for a target whose
            // method_17682 is 1.8.
            double y = target.method_23318() + target.method_17682() / 2.0;
            double z = target.method_23321();

            for (int i = 0; i < HitParticleScreen.particleCount; i++) {

                // Horizontal speeds fall in [-0.6, 0.6) and vertical in [0, 1.2), so the burst
                // spreads sideways and only upward.
                double vx = (RANDOM.nextDouble() - 0.5) * 1.2;
                double vy = RANDOM.nextDouble() * 1.2;
                double vz = (RANDOM.nextDouble() - 0.5) * 1.2;

                // Same type mapping as trails: 0 gives the first variant and 1 the second, while
                // other values spawn nothing even though the loop still runs.
                if (HitParticleScreen.hitParticleType == 0)
                    clientWorld.method_8406(
                            STAR_HIT_PARTICLE,
                            x, y, z,
                            vx, vy, vz
                    );
                if (HitParticleScreen.hitParticleType == 1)
                    clientWorld.method_8406(
                            STAR2_HIT_PARTICLE,
                            x, y, z,
                            vx, vy, vz
                    );
            }
        }
    }

    /**
     * Scatters currentParticles particles uniformly in a cube centred on the player, each drifting
     * horizontally at currentSpeed in a random direction.
     */
    private void spawnParticlesAroundLocalPlayer(class_310 client) {
        class_638 world = client.field_1687;

        // Relies on the tick handler having returned already when the player was null.
        assert client.field_1724 != null;
        class_243 center = client.field_1724.method_19538();
        int count = ParticleScreen.currentParticles;
        double radius = ParticleScreen.currentRadius;
        for (int i = 0; i < count; i++) {
            // (r - 0.5) * 2 * radius spans [-radius, radius), so with radius 8 each coordinate
            // lands within 8 blocks of the player.
            double x = center.field_1352 + (RANDOM.nextDouble() - 0.5) * 2 * radius;
            double y = center.field_1351 + (RANDOM.nextDouble() - 0.5) * 2 * radius;
            double z = center.field_1350 + (RANDOM.nextDouble() - 0.5) * 2 * radius;
            // A random angle turns currentSpeed into an x/z velocity of exactly that horizontal
            // magnitude.
            double angle = RANDOM.nextDouble() * 2 * Math.PI;
            double vx = Math.cos(angle) * ParticleScreen.currentSpeed;
            double vz = Math.sin(angle) * ParticleScreen.currentSpeed;
            // Small vertical jitter in [-0.05, 0.05).
            double vy = (RANDOM.nextDouble() - 0.5) * 0.1;

            // Only TYPE_STAR and TYPE_STAR2 spawn anything; other particleType values leave the
            // loop without effect.
            if (world != null) {
                if (ParticleScreen.particleType == ParticleScreen.TYPE_STAR)
                    world.method_8406(
                            STAR_PARTICLE,
                            x, y, z,
                            vx, vy, vz
                    );
                if (ParticleScreen.particleType == ParticleScreen.TYPE_STAR2)
                    world.method_8406(
                            STAR2_PARTICLE,
                            x, y, z,
                            vx, vy, vz
                    );
            }
        }
    }

    /**
     * Valid only after AutoConfig.register in onInitializeClient has run.
     */
    static public ConfigHolder<ModConfig> getConfig() {
        return AutoConfig.getConfigHolder(ModConfig.class);
    }

    /**
     * Writes whatever the held config object contains; call saveModules first to include changes
     * made in the screens.
     */
    static public void saveConfig() {
        AutoConfig.getConfigHolder(ModConfig.class).save();
    }

    /**
     * Copies each screen's static toggle and value into the config object. Each line here needs a
     * matching line in loadConfig and a field in ModConfig, or that setting will not survive a
     * save and load.
     */
    static public void saveModules() {
        config.enabledAutoSprint = AutoSprintScreen.isEnabledAutoSprint;
        config.enabledCrosshair = CrosshairScreen.isEnabledCrosshair;
        config.enabledFullBright = FullBrightScreen.isEnabledFullBright;
        config.enabledHitBoxColor = HitBoxColorScreen.isEnabledHitBoxColor;
        config.enabledHitParticle = HitParticleScreen.isEnabledHitParticle;
        config.enabledItemScroller = ItemScrollerScreen.isEnabledItemScroller;
        config.enabledParticle = ParticleScreen.isEnabledParticle;
        config.enabledTrails = TrailsScreen.isEnabledTrails;
        config.enabledWorldTweaks = WorldTweaksScreen.isEnabledWorldTweaks;
        config.enabledFogColor = FogColorScreen.isEnabledFogColor;
        config.enabledSkyColor = SkyColorScreen.isEnabledSkyColor;
        config.enabledAnimations = AnimationScreen.isEnabledAnimation;
        config.enabledCustomHand = CustomHandScreen.isEnabledCustomHand;
        config.enabledBlockOutliner = BlockOutlinerScreen.isEnabledBlockOutliner;
        config.enabledArmorHud = TestScreen.armorHudEnabled;

        config.hitBoxColor = HitBoxColorScreen.currentColor;
        config.hitParticleCount = HitParticleScreen.particleCount;
        config.hitParticleType = HitParticleScreen.hitParticleType;
        config.particleCount = ParticleScreen.currentParticles;
        config.particleRadius = ParticleScreen.currentRadius;
        config.particleTickInterval = ParticleScreen.currentTickInterval;
        config.particleParticleType = ParticleScreen.particleType;
        config.worldTweaksTime = WorldTweaksScreen.currentTime;
        config.trailsParticleType = TrailsScreen.trailsParticleType;
        // Fog color goes through FogColorScreen's getter and setter pair, unlike the other values,
        // which are plain fields.
        config.fogColor = FogColorScreen.getColorFog();
        config.outlineColor = BlockOutlinerScreen.outlineColor;
        config.theme = TestScreen.currentTheme;
    }

    /**
     * Inverse of saveModules: pushes the config object's values into the screens' static fields,
     * which the handlers above read directly.
     */
    static private void loadConfig() {
        AutoSprintScreen.isEnabledAutoSprint = config.enabledAutoSprint;
        CrosshairScreen.isEnabledCrosshair = config.enabledCrosshair;
        FullBrightScreen.isEnabledFullBright = config.enabledFullBright;
        HitBoxColorScreen.isEnabledHitBoxColor = config.enabledHitBoxColor;
        HitParticleScreen.isEnabledHitParticle = config.enabledHitParticle;
        ItemScrollerScreen.isEnabledItemScroller = config.enabledItemScroller;
        ParticleScreen.isEnabledParticle = config.enabledParticle;
        TrailsScreen.isEnabledTrails = config.enabledTrails;
        WorldTweaksScreen.isEnabledWorldTweaks = config.enabledWorldTweaks;
        FogColorScreen.isEnabledFogColor = config.enabledFogColor;
        SkyColorScreen.isEnabledSkyColor = config.enabledSkyColor;
        AnimationScreen.isEnabledAnimation = config.enabledAnimations;
        CustomHandScreen.isEnabledCustomHand = config.enabledCustomHand;
        BlockOutlinerScreen.isEnabledBlockOutliner = config.enabledBlockOutliner;
        TestScreen.armorHudEnabled = config.enabledArmorHud;

        HitBoxColorScreen.currentColor = config.hitBoxColor;
        HitParticleScreen.particleCount = config.hitParticleCount;
        HitParticleScreen.hitParticleType = config.hitParticleType;
        ParticleScreen.currentParticles = config.particleCount;
        ParticleScreen.currentRadius = config.particleRadius;
        ParticleScreen.currentTickInterval = config.particleTickInterval;
        ParticleScreen.particleType = config.particleParticleType;
        WorldTweaksScreen.currentTime = config.worldTweaksTime;
        TrailsScreen.trailsParticleType = config.trailsParticleType;
        FogColorScreen.setColorFog(config.fogColor);
        BlockOutlinerScreen.outlineColor = config.outlineColor;
        TestScreen.currentTheme = config.theme;
    }

    /**
     * Prints "SellaZa >>> " followed by the given message to the player, with the name part
     * tinted by an opaque color.
     */
    public static void sendPlayerMessage(class_1657 player, class_2561 message) {
        // An empty root holds the pieces as siblings, so the color set on the name piece applies
        // to that piece only.
        class_5250 prefix = class_2561.method_43473();

        prefix.method_10852(class_2561.method_43470("SellaZa").method_54663(0xFF391FFF));
        prefix.method_10852(class_2561.method_43470(" >>> "));

        player.method_7353(prefix.method_10852(message), false);
    }

}
