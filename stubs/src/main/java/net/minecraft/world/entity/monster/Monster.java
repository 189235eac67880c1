// Stand-in: Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob implements Enemy {
  protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); xpReward = 5; }
  /**
   * Minecraft's version also adds attack damage.
   */
  public static AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes(); }
}
