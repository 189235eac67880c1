// Stand-in: Mth.
package net.minecraft.util;

public interface Mth {
  float PI = (float) Math.PI, DEG_TO_RAD = PI / 180;

  static int floor(double v) { return (int) Math.floor(v); }
  /**
   * Exact Math.sin; Minecraft uses a lookup table.
   */
  static float sin(double v) { return (float) Math.sin(v); }
  static float cos(double v) { return (float) Math.cos(v); }
  static double atan2(double y, double x) { return Math.atan2(y, x); }
  static float clamp(float v, float lo, float hi) { return Math.min(Math.max(v, lo), hi); }
}
