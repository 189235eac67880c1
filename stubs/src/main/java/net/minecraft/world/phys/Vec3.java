// Stand-in: Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
  public static final Vec3 ZERO = new Vec3(0, 0, 0);
  public final double x, y, z;

  public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public static Vec3 atCenterOf(Vec3i v) { return new Vec3(v.getX() + 0.5, v.getY() + 0.5, v.getZ() + 0.5); }
  public static Vec3 atBottomCenterOf(Vec3i v) { return new Vec3(v.getX() + 0.5, v.getY(), v.getZ() + 0.5); }
  public static Vec3 directionFromRotation(float xRot, float yRot) { double f = Math.toRadians(xRot), g = Math.toRadians(-yRot); return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f)); }
  public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
  public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
  public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
  public Vec3 scale(double f) { return multiply(f, f, f); }
  public Vec3 multiply(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }
  public Vec3 normalize() { double l = length(); return l < 1.0E-5 ? ZERO : scale(1 / l); }
  public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
  public double lengthSqr() { return dot(this); }
  public double length() { return Math.sqrt(lengthSqr()); }
  public double distanceToSqr(Vec3 v) { return subtract(v).lengthSqr(); }
  public double distanceTo(Vec3 v) { return Math.sqrt(distanceToSqr(v)); }
  public Vec3 lerp(Vec3 to, double t) { return add(to.subtract(this).scale(t)); }
}
