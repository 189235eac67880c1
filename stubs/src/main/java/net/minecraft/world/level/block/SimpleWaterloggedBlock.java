// Stand-in for Minecraft's SimpleWaterloggedBlock: marks blocks that can hold water.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {}
