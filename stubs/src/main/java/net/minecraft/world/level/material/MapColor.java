// Stand-in: Minecraft's MapColor.
package net.minecraft.world.level.material;

public enum MapColor { ICE }
