// Stand-in for Minecraft's ClientWorld (class_638): a stone floor below y 64, its clock, and the
// particles made through the registered factories, ticked until their max age.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final class_5271 properties = new class_5271();
    final List<class_703> particles = new ArrayList<>();

    @Override
    public boolean method_8608() {
        return true;
    }

    public class_5271 getProperties() {
        return properties;
    }

    public void method_8406(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707<class_2400> factory = class_310.method_1551().particleFactories.get(type);
        // A missing factory throws here; Minecraft's particle manager makes no particle and
        // returns null instead.
        if (factory == null) throw new IllegalStateException("No particle factory for " + class_7923.field_41180.getId(type));
        class_703 particle = factory.method_3090(type, this, x, y, z, velocityX, velocityY, velocityZ);
        particles.add(particle);
        particle.typeId = String.valueOf(class_7923.field_41180.getId(type));
    }

    public class_2680 method_8320(class_2338 pos) {
        // Block states come from height alone, with no chunks behind them.
        return pos.y() < 64 ? new class_2680("minecraft:stone") : class_2680.AIR;
    }

    void tick() {
        properties.time++;
        for (class_703 particle : new ArrayList<>(particles)) particle.method_3070();
        particles.removeIf(class_703::isDead);
    }

    public static class class_5271 {
        private long time = 1000;

        public long method_217() {
            return time;
        }
    }
}
