// Stand-in: NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
  private final Class<T> type;

  public NearestAttackableTargetGoal(Mob m, Class<T> t, boolean see) { super(m, see); type = t; }

  public boolean canUse() {
    double r = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
    targetMob = mob.getRandom().nextInt(10) != 0 ? null : mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(r, 4, r), t -> valid(t, mustSee)).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    return targetMob != null;
  }
}
