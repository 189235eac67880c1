// Stand-in: Minecraft's Inventory.
package net.minecraft.world.entity.player;

public class Inventory {}
