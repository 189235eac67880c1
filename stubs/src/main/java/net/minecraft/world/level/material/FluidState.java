// Stand-in: Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class FluidState {
  private final Fluid type;

  FluidState(Fluid type) { this.type = type; }
  public Fluid getType() { return type; }
  public boolean isEmpty() { return type == Fluids.EMPTY; }
  public BlockState createLegacyBlock() { return (isEmpty() ? Blocks.AIR : Blocks.WATER).defaultBlockState(); }
}
