// Stand-in: Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
  protected final Mob mob;
  private double x, y, z;
  private int ticks;

  public LookControl(Mob m) { mob = m; }
  public void setLookAt(Entity e, float yMax, float xMax) { setLookAt(e.getX(), e.getEyeY(), e.getZ(), yMax, xMax); }
  /**
   * Both turn limits are ignored, unlike Minecraft, which turns gradually by them.
   */
  public void setLookAt(double lx, double ly, double lz, float yMax, float xMax) { x = lx; y = ly; z = lz; ticks = 2; }

  public void tick() {
    if (ticks-- <= 0) return;
    double dx = x - mob.getX(), dz = z - mob.getZ();
    mob.setYRot(mob.yHeadRot = mob.yBodyRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
    mob.setXRot((float) -Math.toDegrees(Math.atan2(y - mob.getEyeY(), Math.hypot(dx, dz))));
  }
}
