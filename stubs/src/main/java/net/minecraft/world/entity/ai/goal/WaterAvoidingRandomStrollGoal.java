// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: at times walks to a reachable dry spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
  private final PathfinderMob mob;
  private final double speed;
  private BlockPos wanted;

  public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { this.mob = mob; this.speed = speed; setFlags(EnumSet.of(Flag.MOVE)); }

  public boolean canUse() {
    if (mob.getRandom().nextInt(120) != 0) return false;
    wanted = mob.blockPosition().offset(mob.getRandom().nextInt(21) - 10, 0, mob.getRandom().nextInt(21) - 10);
    return mob.level().getFluidState(wanted).isEmpty() && mob.getNavigation().createPath(wanted, 0).canReach();
  }

  public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
  public void start() { mob.getNavigation().moveTo(wanted.getX() + 0.5, wanted.getY(), wanted.getZ() + 0.5, speed); }
  public void stop() { mob.getNavigation().stop(); }
}
