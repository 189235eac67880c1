// Stand-in for Minecraft's CreativeModeTab (entries come from Fabric's events).
package net.minecraft.world.item;

public class CreativeModeTab {}
