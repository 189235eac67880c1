// Stand-in for Minecraft's Stray (freeze immune by its type tag).
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Stray extends Monster {
  public Stray(EntityType<? extends Stray> type, Level level) { super(type, level); }
}
