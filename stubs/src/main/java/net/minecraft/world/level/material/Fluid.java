// Stand-in for Minecraft's Fluid: a fluid kind with its one state.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
  private final FluidState state;

  Fluid(boolean source) { state = new FluidState(this, source); }
  public FluidState defaultFluidState() { return state; }
  public FluidState getSource(boolean falling) { return state; }
  public int getTickDelay(LevelReader level) { return 5; }
}
