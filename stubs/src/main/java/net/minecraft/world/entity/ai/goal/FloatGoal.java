// Stand-in: Minecraft's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
  private final Mob mob;

  public FloatGoal(Mob m) { mob = m; }
  /**
   * Lava is ignored, unlike Minecraft.
   */
  public boolean canUse() { return mob.isInWater(); }
  public void tick() { if (mob.getRandom().nextFloat() < 0.8F) mob.push(0, 0.04, 0); }
}
