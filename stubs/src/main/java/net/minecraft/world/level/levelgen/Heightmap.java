// Stand-in: Minecraft's Heightmap.
package net.minecraft.world.level.levelgen;

import java.util.function.*;
import net.minecraft.world.level.block.state.*;

public class Heightmap {
  public enum Types {
    /**
     * Leaves are not excluded here as the game's heightmap does.
     */
    WORLD_SURFACE(s -> !s.isAir()), MOTION_BLOCKING_NO_LEAVES(s -> s.blocksMotion() || !s.getFluidState().isEmpty());

    public final Predicate<BlockState> opaque;

    Types(Predicate<BlockState> opaque) { this.opaque = opaque; }
  }
}
