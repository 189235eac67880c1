// Stand-in: Minecraft's Path.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;

public record Path(BlockPos target, boolean canReach) {}
