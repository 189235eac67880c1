// Stand-in: Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;

public abstract class TargetGoal extends Goal {
  protected final Mob mob;
  protected final boolean mustSee;
  protected LivingEntity targetMob;

  protected TargetGoal(Mob m, boolean see) { mob = m; mustSee = see; setFlags(EnumSet.of(Flag.TARGET)); }

  protected boolean valid(LivingEntity t, boolean see) {
    double r = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
    return t != null && t != mob && t.isAlive() && !(t instanceof Player p && (p.isCreative() || p.isSpectator())) && mob.distanceToSqr(t) <= r * r && (!see || mob.hasLineOfSight(t));
  }

  /**
   * Sight is ignored here; Minecraft drops a must-see target after it stays unseen a while.
   */
  public boolean canContinueToUse() { return valid(mob.getTarget() != null ? mob.getTarget() : targetMob, false); }
  public void start() { mob.setTarget(targetMob); }
  public void stop() { mob.setTarget(null); targetMob = null; }
}
