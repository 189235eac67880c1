// Stand-in: Minecraft's Structure.
package net.minecraft.world.level.levelgen.structure;

public class Structure {}
