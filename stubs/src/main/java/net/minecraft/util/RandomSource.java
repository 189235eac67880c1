// Stand-in for Minecraft's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
  public static RandomSource create() { return new RandomSource(); }
}
