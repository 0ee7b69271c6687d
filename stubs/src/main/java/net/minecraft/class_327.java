// Stand-in for Minecraft's TextRenderer (class_327): the font handed to text draws.
package net.minecraft;

public class class_327 {
}
