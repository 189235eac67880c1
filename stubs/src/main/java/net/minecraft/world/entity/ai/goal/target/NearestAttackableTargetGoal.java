// Stand-in for Minecraft's NearestAttackableTargetGoal: at times targets the nearest valid entity of a class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
  private final Class<T> type;

  public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { super(mob, mustSee); this.type = type; }

  public boolean canUse() {
    if (mob.getRandom().nextInt(10) != 0) return false;
    double r = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
    targetMob = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(r, 4, r), t -> valid(t, mustSee)).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    return targetMob != null;
  }
}
