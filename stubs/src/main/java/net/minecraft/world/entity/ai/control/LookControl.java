// Stand-in for Minecraft's LookControl: turns head and body toward a wanted point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class LookControl {
  protected final Mob mob;
  private double x, y, z;
  private float yMax, xMax;
  private int cooldown;

  public LookControl(Mob mob) { this.mob = mob; }
  public void setLookAt(Entity e, float yMax, float xMax) { setLookAt(e.getX(), e.getEyeY(), e.getZ(), yMax, xMax); }
  public void setLookAt(double x, double y, double z, float yMax, float xMax) { this.x = x; this.y = y; this.z = z; this.yMax = yMax; this.xMax = xMax; cooldown = 2; }

  public void tick() {
    if (cooldown <= 0) return;
    cooldown--;
    double dx = x - mob.getX(), dy = y - mob.getEyeY(), dz = z - mob.getZ();
    mob.yHeadRot = mob.yBodyRot = turn(mob.yHeadRot, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, yMax);
    mob.setYRot(mob.yHeadRot);
    mob.setXRot(turn(mob.getXRot(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), xMax));
  }

  private static float turn(float from, float to, float max) { return from + Mth.clamp(Mth.wrapDegrees(to - from), -max, max); }
}
