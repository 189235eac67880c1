// Stand-in for Minecraft's Fluids: no fluid and water.
package net.minecraft.world.level.material;

public final class Fluids {
  public static final Fluid EMPTY = new Fluid(false);
  public static final Fluid WATER = new Fluid(true);

  private Fluids() {}
}
