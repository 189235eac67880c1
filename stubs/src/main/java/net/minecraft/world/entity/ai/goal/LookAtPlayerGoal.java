// Stand-in: Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
  private final Mob mob;
  private final Class<? extends LivingEntity> type;
  private final float range;
  private Entity lookAt;
  private int time;

  public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> t, float r) { mob = m; type = t; range = r; setFlags(EnumSet.of(Flag.LOOK)); }

  public boolean canUse() {
    lookAt = mob.getRandom().nextFloat() >= 0.02F ? null : mob.getTarget() != null ? mob.getTarget()
        : mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range), e -> e != mob && mob.distanceTo(e) <= range).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    return lookAt != null;
  }

  public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceTo(lookAt) <= range && time > 0; }
  public void start() { time = 40 + mob.getRandom().nextInt(40); }
  public void tick() { time--; mob.getLookControl().setLookAt(lookAt, 10, 40); }
}
