// Stand-in: Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.*;

public class Fluid {
  private final FluidState state = new FluidState(this);

  /**
   * Falling flag ignored; one shared state per fluid.
   */
  public FluidState getSource(boolean falling) { return state; }
  public int getTickDelay(LevelReader level) { return 5; }
}
