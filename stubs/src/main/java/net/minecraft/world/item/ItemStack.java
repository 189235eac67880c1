// Stand-in: Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count, damage;

  public ItemStack(Item i) { this(i, 1); }
  public ItemStack(Item i, int n) { item = i; count = n; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
  public boolean is(Item i) { return getItem() == i; }
  public boolean is(TagKey<Item> tag) { return tag.contains(BuiltInRegistries.ITEM.getKey(getItem())); }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void shrink(int n) { count -= n; }
  public void consume(int n, LivingEntity e) { if (e == null || !e.hasInfiniteMaterials()) shrink(n); }
  public int getMaxDamage() { return getItem().p.maxDamage; }
  public int getDamageValue() { return damage; }
  public void setDamageValue(int d) { damage = Math.max(0, Math.min(d, getMaxDamage())); }
  /**
   * Always null here; Minecraft returns the stored component value.
   */
  public <T> T get(DataComponentType<? extends T> type) { return null; }
  public ItemStack finishUsingItem(Level l, LivingEntity e) { return getItem().finishUsingItem(this, l, e); }
  public int getUseDuration(LivingEntity e) { return getItem().getUseDuration(this, e); }
  public ItemStack copy() { ItemStack s = new ItemStack(getItem(), getCount()); s.damage = damage; return s; }
}
