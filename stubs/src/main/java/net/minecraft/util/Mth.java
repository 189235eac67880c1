// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
  public static final float PI = (float) Math.PI, DEG_TO_RAD = PI / 180;

  public static int floor(double v) { return (int) Math.floor(v); }
  public static float sin(double v) { return (float) Math.sin(v); }
  public static float cos(double v) { return (float) Math.cos(v); }
  public static double atan2(double y, double x) { return Math.atan2(y, x); }
  public static float clamp(float v, float lo, float hi) { return Math.min(Math.max(v, lo), hi); }
  public static float wrapDegrees(float d) { float r = d % 360; return r >= 180 ? r - 360 : r < -180 ? r + 360 : r; }
}
