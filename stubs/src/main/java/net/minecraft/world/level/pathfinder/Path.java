// Stand-in for Minecraft's Path: a navigation route's target and whether it reaches it.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public record Path(BlockPos target, boolean reached) {
  public boolean canReach() { return reached; }
}
