// Stand-in: Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private final ItemStack item;

  /**
   * Unlike Minecraft, no random initial motion.
   */
  public ItemEntity(Level l, double x, double y, double z, ItemStack s) { super(EntityTypes.ITEM, l); setPos(x, y, z); item = s; }
  public ItemStack getItem() { return item; }
}
