// Stand-in: Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
  private int timestamp;

  public HurtByTargetGoal(PathfinderMob m) { super(m, true); }
  public boolean canUse() { return mob.getLastHurtByMobTimestamp() != timestamp && valid(mob.getLastHurtByMob(), false); }
  public void start() { targetMob = mob.getLastHurtByMob(); timestamp = mob.getLastHurtByMobTimestamp(); super.start(); }
}
