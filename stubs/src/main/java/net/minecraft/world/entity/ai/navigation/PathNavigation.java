// Stand-in for Minecraft's PathNavigation: straight-line steering, and a straight walk check for reachability.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
  protected final Mob mob;
  private Vec3 goal;
  private Entity follow;
  private double speed;

  public PathNavigation(Mob mob, Level level) { this.mob = mob; }
  public boolean moveTo(double x, double y, double z, double speed) { goal = new Vec3(x, y, z); follow = null; this.speed = speed; return true; }
  public boolean moveTo(Entity e, double speed) { moveTo(e.getX(), e.getY(), e.getZ(), speed); follow = e; return true; }
  public void stop() { goal = null; follow = null; }
  public boolean isDone() { return goal == null; }

  public void tick() {
    if (goal == null) return;
    if (follow != null) goal = follow.position();
    double dx = goal.x - mob.getX(), dz = goal.z - mob.getZ(), d = Math.sqrt(dx * dx + dz * dz), v;
    if (d < (follow != null ? (mob.getBbWidth() + follow.getBbWidth()) / 2 + 0.5 : Math.max(0.5, mob.getBbWidth() / 2))) { stop(); return; }
    v = Math.min(d, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speed);
    mob.setDeltaMovement(dx / d * v, mob.horizontalCollision && mob.onGround() ? 0.42 : mob.getDeltaMovement().y, dz / d * v);
    mob.setYRot(mob.yBodyRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
  }

  public Path createPath(Entity e, int accuracy) { return createPath(e.getX(), e.getY(), e.getZ(), accuracy); }
  public Path createPath(BlockPos p, int accuracy) { return createPath(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, accuracy); }

  private Path createPath(double tx, double ty, double tz, int accuracy) {
    Level level = mob.level();
    double x = mob.getX(), z = mob.getZ(), dx = tx - x, dz = tz - z;
    int h = (int) Math.floor(mob.getY() + 0.5), n = (int) Math.ceil(Math.sqrt(dx * dx + dz * dz) * 2);
    BlockPos target = BlockPos.containing(tx, ty, tz);
    for (int i = 1; i <= n; i++) {
      BlockPos p = BlockPos.containing(x + dx * i / n, h, z + dz * i / n);
      if (level.getBlockState(p).blocksMotion()) {
        if (level.getBlockState(p.above()).blocksMotion() || level.getBlockState(p.above(2)).blocksMotion()) return new Path(target, false);
        h++;
      } else for (int drop = 1; !level.getBlockState(p.below(drop)).blocksMotion(); drop++, h--) if (drop > 3) return new Path(target, false);
    }
    return new Path(target, Math.abs(ty - h) <= Math.max(1, accuracy));
  }
}
