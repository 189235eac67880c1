// Stand-in: Direction.
package net.minecraft.core;

import net.minecraft.util.*;

public enum Direction {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

  final Vec3i normal;

  Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }
  public Direction getOpposite() { return values()[ordinal() ^ 1]; }
  public static Direction fromYRot(double yRot) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[Mth.floor(yRot / 90 + 0.5) & 3]; }
}
