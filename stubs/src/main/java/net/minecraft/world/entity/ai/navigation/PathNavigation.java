// Stand-in: Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
  protected final Mob mob;
  private Vec3 goal;
  private Entity follow;
  private double speed;

  public PathNavigation(Mob m) { mob = m; }
  /**
   * Always returns true, unlike Minecraft, which returns false when no path is found.
   */
  public boolean moveTo(double x, double y, double z, double s) { goal = new Vec3(x, y, z); follow = null; speed = s; return true; }
  public boolean moveTo(Entity e, double s) { moveTo(e.getX(), e.getY(), e.getZ(), s); follow = e; return true; }
  public void stop() { goal = null; }
  public boolean isDone() { return goal == null; }

  public void tick() {
    if (goal == null) return;
    if (follow != null) goal = follow.position();
    double dx = goal.x - mob.getX(), dz = goal.z - mob.getZ(), d = Math.hypot(dx, dz), v = Math.min(d, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speed);
    if (d < (follow != null ? (mob.getBbWidth() + follow.getBbWidth()) / 2 + 0.5 : Math.max(0.5, mob.getBbWidth() / 2))) { stop(); return; }
    mob.setDeltaMovement(dx / d * v, mob.horizontalCollision && mob.onGround() ? 0.42 : mob.getDeltaMovement().y, dz / d * v);
    mob.setYRot(mob.yBodyRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
  }

  public Path createPath(Entity e, int acc) { return createPath(e.getX(), e.getY(), e.getZ(), acc); }
  public Path createPath(BlockPos p, int acc) { return createPath(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, acc); }

  /**
   * Checks only a straight line, stepping up one block or down three; Minecraft searches paths
   * around obstacles.
   */
  private Path createPath(double tx, double ty, double tz, int acc) {
    Level l = mob.level();
    double x = mob.getX(), z = mob.getZ(), dx = tx - x, dz = tz - z;
    int h = (int) Math.floor(mob.getY() + 0.5), n = (int) Math.ceil(Math.hypot(dx, dz) * 2);
    BlockPos target = BlockPos.containing(tx, ty, tz);
    for (int i = 1; i <= n; i++) {
      BlockPos p = BlockPos.containing(x + dx * i / n, h, z + dz * i / n);
      if (l.getBlockState(p).blocksMotion()) {
        if (l.getBlockState(p.above()).blocksMotion() || l.getBlockState(p.above(2)).blocksMotion()) return new Path(target, false);
        h++;
      } else for (int drop = 1; !l.getBlockState(p.below(drop)).blocksMotion(); drop++, h--) if (drop > 3) return new Path(target, false);
    }
    return new Path(target, Math.abs(ty - h) <= Math.max(1, acc));
  }
}
