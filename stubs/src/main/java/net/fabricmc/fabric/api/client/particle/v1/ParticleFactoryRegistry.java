// Stand-in for Fabric API's ParticleFactoryRegistry: a particle type's factory, made from its
// sprites when the client loads them.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, PendingParticleFactory<class_2400>> factories = new LinkedHashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public void register(class_2400 type, PendingParticleFactory<class_2400> factory) {
        factories.put(type, factory);
    }

    /**
     * Fabric API's registry exposes no getFactories; this stub just keeps registrations in
     * insertion order.
     */
    public Map<class_2400, PendingParticleFactory<class_2400>> getFactories() {
        return factories;
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 sprites);
    }
}
