// Stand-in for Minecraft's RandomLookAroundGoal: at times looks in a random direction.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
  private final Mob mob;
  private double angle;
  private int time;

  public RandomLookAroundGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
  public boolean canUse() { return mob.getRandom().nextFloat() < 0.02F; }
  public boolean canContinueToUse() { return time >= 0; }
  public void start() { angle = Math.PI * 2 * mob.getRandom().nextDouble(); time = 20 + mob.getRandom().nextInt(20); }
  public void tick() { time--; mob.getLookControl().setLookAt(mob.getX() + Math.cos(angle), mob.getEyeY(), mob.getZ() + Math.sin(angle), 10, 40); }
}
