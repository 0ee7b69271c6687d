// Stand-in for Fabric Loader: a Java agent that reads every fabric.mod.json on the class path,
// boots Mixin with MixinService, applies the mods' mixin configs to classes as they load, and
// keeps the mods' entry points for the client stand-in to run.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
    private static final List<String> MAIN = new ArrayList<>();
    private static final List<String> CLIENT = new ArrayList<>();

    private Loader() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        List<String> configs = new ArrayList<>();
        Enumeration<URL> mods = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (InputStreamReader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                if (mod.has("mixins")) {
                    // Only plain string entries work; Fabric Loader also accepts an object naming
                    // the config and its environment, on which getAsString throws here.
                    for (JsonElement config : mod.getAsJsonArray("mixins")) configs.add(config.getAsString());
                }
                JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
                collect(entrypoints, "main", MAIN);
                collect(entrypoints, "client", CLIENT);
            }
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String config : configs) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || name.startsWith("java/") || name.startsWith("jdk/") || name.startsWith("sun/")) return null;
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    throw t;
                }
            }
        });
    }

    private static void collect(JsonObject entrypoints, String key, List<String> into) {
        if (entrypoints.has(key)) {
            // Fabric Loader also accepts an object with adapter and value; only plain strings work
            // here.
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) into.add(entry.getAsString());
        }
    }

    /** Runs the main entry points, then the client ones, as the game does at start-up. */
    public static void runEntrypoints() throws ReflectiveOperationException {
        for (String name : MAIN) ((ModInitializer) create(name)).onInitialize();
        for (String name : CLIENT) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(String name) throws ReflectiveOperationException {
        // Needs a class with a no-argument constructor; Fabric Loader also takes Class::member
        // references.
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }
}
