// Stand-in: RandomLookAroundGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
  private final Mob mob;
  private double angle;
  private int time;

  public RandomLookAroundGoal(Mob m) { mob = m; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
  public boolean canUse() { return mob.getRandom().nextFloat() < 0.02F; }
  public boolean canContinueToUse() { return time >= 0; }
  public void start() { angle = 2 * Math.PI * mob.getRandom().nextDouble(); time = 20 + mob.getRandom().nextInt(20); }
  public void tick() { time--; mob.getLookControl().setLookAt(mob.getX() + Math.cos(angle), mob.getEyeY(), mob.getZ() + Math.sin(angle), 10, 40); }
}
