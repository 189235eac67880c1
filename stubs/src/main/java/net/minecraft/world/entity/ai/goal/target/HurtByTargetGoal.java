// Stand-in for Minecraft's HurtByTargetGoal: targets the last attacker.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
  private int timestamp;

  public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) { super(mob, true); }
  public boolean canUse() { return mob.getLastHurtByMobTimestamp() != timestamp && valid(mob.getLastHurtByMob(), false); }
  public void start() { targetMob = mob.getLastHurtByMob(); timestamp = mob.getLastHurtByMobTimestamp(); super.start(); }
}
