// Stand-in for Minecraft's NarrationMessageBuilder (class_6382): handed to narration hooks.
package net.minecraft;

public interface class_6382 {
}
