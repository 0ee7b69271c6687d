// Stand-in for Minecraft's MinecraftClient (class_310): the client the mod runs in. Creating it
// runs the mods' entry points and loads the particle sprites; it joins a small world, keeps the
// open screen, and runs game ticks and frames as the game does, recording what each frame draws.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.Loader;

import org.joml.Vector4f;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    private class_437 screen;

    final Map<class_2400, class_707<class_2400>> particleFactories = new HashMap<>();
    private final CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
    private final Set<Integer> keysDown = new HashSet<>();
    private final class_329 hud = new class_329();
    private final class_759 heldItemRenderer = new class_759();
    private final class_2338 crosshairBlock = new class_2338(0, 63, 3);
    private class_1297 entityAhead;
    private double mouseX;
    private double mouseY;

    /** What the last frame drew, one line a draw. */
    public final List<String> frame = new ArrayList<>();
    public final List<class_2561> chat = new ArrayList<>();
    public final List<String> slotClicks = new ArrayList<>();
    public Vector4f fogColor;
    public class_9958 fog;
    public long timeOfDay;

    public static class_310 method_1551() {
        return instance;
    }

    /** Creates the client: the main, then the client entry points run, then particle sprites load. */
    public static class_310 start() throws ReflectiveOperationException {
        instance = new class_310();
        Loader.runEntrypoints();
        instance.loadParticleSprites();
        return instance;
    }

    private void loadParticleSprites() {
        ParticleFactoryRegistry.getInstance().getFactories().forEach((type, pending) -> {
            class_2960 id = class_7923.field_41180.getId(type);
            String definition = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
            List<class_2960> sprites = new ArrayList<>();
            try (InputStream in = ClassLoader.getSystemResourceAsStream(definition)) {
                if (in == null) throw new IllegalStateException("Missing particle definition " + definition + " for " + id);
                for (JsonElement texture : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                    String[] name = texture.getAsString().split(":", 2);
                    class_2960 sprite = class_2960.method_60655(name[0], "textures/particle/" + name[1] + ".png");
                    if (ClassLoader.getSystemResource("assets/" + sprite.namespace() + "/" + sprite.path()) == null) {
                        throw new IllegalStateException("Missing particle sprite " + sprite + " for " + id);
                    }
                    sprites.add(sprite);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Picks a sprite as age * (count - 1) / max(1, maxAge); with 4 sprites, age 10 of 20
            // gives index 1. The max(1, …) keeps a maxAge of 0 from dividing by zero, where
            // Minecraft's sprite provider divides by maxAge as given.
            particleFactories.put(type, pending.create((age, maxAge) -> sprites.get(age * (sprites.size() - 1) / Math.max(1, maxAge))));
        });
    }

    /** Joins the world: a stone floor, the player wearing some armour, an entity two blocks ahead; a first frame is drawn. */
    public void joinWorld() {
        field_1687 = new class_638();
        field_1724 = new class_746(0.5, 64, 0.5);
        class_1799[] armor = field_1724.method_31548().armor;
        armor[3] = new class_1799("minecraft:iron_helmet");
        armor[2] = new class_1799("minecraft:iron_chestplate");
        armor[0] = new class_1799("minecraft:iron_boots");
        entityAhead = new class_1297("minecraft:zombie", 0.5, 64, 2.5, 1.95f, new class_243(0, 0, -1));
        ClientCommandRegistrationCallback.EVENT.invoker().register(commands, new class_7157());
        render();
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_437 getScreen() {
        return screen;
    }

    /**
     * The screen being replaced is not told it was removed here, unlike Minecraft's setScreen,
     * which calls removed() on it first.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.method_25423(window.method_4486(), window.method_4502());
    }

    public boolean isKeyDown(int code) {
        return keysDown.contains(code);
    }

    /** A key pressed and let go: to the open screen, else to the key bindings for the next tick. */
    public void pressKey(int code) {
        if (screen != null) {
            screen.method_25404(code, 0, 0);
            return;
        }
        class_304.onKey(code, true);
        class_304.onKey(code, false);
        tick();
    }

    public void holdKey(int code, boolean down) {
        if (down) keysDown.add(code); else keysDown.remove(code);
        if (screen == null || !down) class_304.onKey(code, down);
    }

    /** Mouse moved there, a frame, the left button pressed and let go, and the next frame. */
    public void click(double x, double y) {
        mouseX = x;
        mouseY = y;
        render();
        if (screen != null) screen.method_25402(x, y, 0);
        if (screen != null) screen.method_25406(x, y, 0);
        render();
    }

    public void drag(double x1, double y1, double x2, double y2) {
        if (screen == null) return;
        screen.method_25402(x1, y1, 0);
        int steps = (int) Math.max(1, Math.ceil(Math.hypot(x2 - x1, y2 - y1) / 2));
        double lastX = x1, lastY = y1;
        for (int i = 1; i <= steps && screen != null; i++) {
            double x = x1 + (x2 - x1) * i / steps, y = y1 + (y2 - y1) * i / steps;
            screen.method_25403(x, y, 0, x - lastX, y - lastY);
            lastX = x;
            lastY = y;
        }
        mouseX = x2;
        mouseY = y2;
        if (screen != null) screen.method_25406(x2, y2, 0);
    }

    public void attack() {
        AttackEntityCallback.EVENT.invoker().interact(field_1724, field_1687, class_1268.field_5808, entityAhead, new class_3966(entityAhead));
    }

    /** Runs a chat command and gives its result; a line it cannot run is said in chat. */
    public int runCommand(String line) {
        try {
            return commands.execute(line, chat::add);
        } catch (CommandSyntaxException e) {
            chat.add(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    /** A game tick, followed by a frame. */
    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (screen != null) screen.method_25393();
        field_1687.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        // Every tick draws a frame here, while Minecraft renders frames on their own schedule,
        // apart from ticks.
        render();
    }

    /** A frame: fog, hitboxes, block outline, both held items on one matrix stack, the HUD, then the open screen. */
    public void render() {
        frame.clear();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        class_4184 camera = new class_4184(field_1724);
        class_4597 consumers = layer -> new class_287();
        timeOfDay = field_1687.getProperties().method_217();
        // Render distance 12 and view distance 192 are fixed here rather than read from the
        // options.
        fogColor = class_758.method_62185(camera, 1.0f, field_1687, 12, 0.0f);
        fog = class_758.method_3211(camera, class_758.class_4596.field_20946, fogColor, 192.0f, false, 1.0f);

        class_898.method_3956(new class_4587(), new class_287(), entityAhead, 1.0f, 1.0f, 1.0f, 1.0f);

        WorldRenderContext context = new WorldRenderContext(field_1687, camera, new class_4587(), consumers);
        if (WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(context, new WorldRenderContext.BlockOutlineContext(crosshairBlock))) {
            class_243 eye = camera.method_19326();
            class_265 shape = field_1687.method_8320(crosshairBlock).method_26172(field_1687, crosshairBlock, class_3726.method_16195(field_1724));
            class_9974.method_62296(new class_4587(), new class_287(), shape, crosshairBlock.x() - eye.field_1352,
                    crosshairBlock.y() - eye.field_1351, crosshairBlock.z() - eye.field_1350, 0x66000000);
        }

        class_4587 handMatrices = new class_4587();
        // The hands always show a diamond sword and a torch, whatever the player holds, unlike
        // Minecraft, which renders the stacks actually held.
        heldItemRenderer.method_3228(field_1724, 1.0f, 0.0f, class_1268.field_5808, 0.0f, new class_1799("minecraft:diamond_sword"), 0.0f, handMatrices, consumers, 15728880);
        heldItemRenderer.method_3228(field_1724, 1.0f, 0.0f, class_1268.field_5810, 0.0f, new class_1799("minecraft:torch"), 0.0f, handMatrices, consumers, 15728880);

        class_332 hudContext = new class_332(this);
        class_9779 tickCounter = new class_9779();
        hud.method_1736(hudContext, tickCounter);
        HudRenderCallback.EVENT.invoker().onHudRender(hudContext, tickCounter);

        if (screen != null) screen.method_25394(new class_332(this), (int) mouseX, (int) mouseY, 1.0f);
    }

    /** Particle counts by type, each with its newest particle. */
    public Map<String, String> particleCounts() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, class_703> newest = new HashMap<>();
        for (class_703 particle : field_1687.particles) {
            counts.merge(particle.typeId, 1, Integer::sum);
            newest.put(particle.typeId, particle);
        }
        Map<String, String> out = new LinkedHashMap<>();
        counts.forEach((type, count) -> out.put(type, count + ", newest " + newest.get(type).describe()));
        return out;
    }

    public void stop() {
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(this);
    }
}
