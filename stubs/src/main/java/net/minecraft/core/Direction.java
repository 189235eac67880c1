// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

  private final int stepX, stepY, stepZ;

  Direction(int x, int y, int z) { stepX = x; stepY = y; stepZ = z; }
  public int getStepX() { return stepX; }
  public int getStepY() { return stepY; }
  public int getStepZ() { return stepZ; }
  public Direction getOpposite() { return values()[ordinal() ^ 1]; }
  public static Direction fromYRot(double yRot) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[Mth.floor(yRot / 90 + 0.5) & 3]; }
}
