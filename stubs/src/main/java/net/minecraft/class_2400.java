// Stand-in for Minecraft's SimpleParticleType (class_2400): a particle type with no options.
package net.minecraft;

public class class_2400 {
}
