// Stand-in for Minecraft's LookAtPlayerGoal: at times looks at the nearest entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
  private final Mob mob;
  private final Class<? extends LivingEntity> type;
  private final float range;
  private Entity lookAt;
  private int time;

  public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float range) { this.mob = mob; this.type = type; this.range = range; setFlags(EnumSet.of(Flag.LOOK)); }

  public boolean canUse() {
    if (mob.getRandom().nextFloat() >= 0.02F) return false;
    lookAt = mob.getTarget() != null ? mob.getTarget() : mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range, 3, range), e -> e != mob && mob.distanceTo(e) <= range)
        .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    return lookAt != null;
  }

  public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceTo(lookAt) <= range && time > 0; }
  public void start() { time = 40 + mob.getRandom().nextInt(40); }
  public void tick() { time--; mob.getLookControl().setLookAt(lookAt, 10, 40); }
}
