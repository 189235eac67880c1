// Stand-in: WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
  private final PathfinderMob mob;
  private final double speed;
  private BlockPos to;

  public WaterAvoidingRandomStrollGoal(PathfinderMob m, double s) { mob = m; speed = s; setFlags(EnumSet.of(Flag.MOVE)); }

  public boolean canUse() {
    if (mob.getRandom().nextInt(120) != 0) return false;
    // Height is kept; Minecraft's version also varies it by up to seven blocks.
    to = mob.blockPosition().offset(mob.getRandom().nextInt(21) - 10, 0, mob.getRandom().nextInt(21) - 10);
    return mob.level().getFluidState(to).isEmpty() && mob.getNavigation().createPath(to, 0).canReach();
  }

  public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
  public void start() { mob.getNavigation().moveTo(to.getX() + 0.5, to.getY(), to.getZ() + 0.5, speed); }
  public void stop() { mob.getNavigation().stop(); }
}
