// Stand-in: Difficulty.
package net.minecraft.world;

/**
 * No PEACEFUL or EASY, unlike Minecraft.
 */
public enum Difficulty { NORMAL, HARD }
