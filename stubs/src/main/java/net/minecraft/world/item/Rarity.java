// Stand-in: Minecraft's Rarity.
package net.minecraft.world.item;

/**
 * Minecraft also has COMMON and UNCOMMON.
 */
public enum Rarity { RARE, EPIC }
