// Stand-in for Minecraft's Structure: a structure kind, compared by identity.
package net.minecraft.world.level.levelgen.structure;

public class Structure {}
