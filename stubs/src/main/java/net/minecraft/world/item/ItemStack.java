// Stand-in for Minecraft's ItemStack: an item, count and damage.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count, damage;

  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
  public boolean is(Item other) { return getItem() == other; }
  public boolean is(TagKey<Item> tag) { return tag.contains(BuiltInRegistries.ITEM.getKey(getItem())); }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int n) { count = n; }
  public void grow(int n) { count += n; }
  public void shrink(int n) { count -= n; }
  public void consume(int n, LivingEntity entity) { if (entity == null || !entity.hasInfiniteMaterials()) shrink(n); }
  public int getMaxStackSize() { return getItem().maxStackSize; }
  public boolean isDamageableItem() { return getItem().maxDamage > 0; }
  public int getMaxDamage() { return getItem().maxDamage; }
  public int getDamageValue() { return damage; }
  public void setDamageValue(int d) { damage = Math.max(0, Math.min(d, getMaxDamage())); }
  public <T> T get(DataComponentType<? extends T> type) { return null; }
  public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().finishUsingItem(this, level, entity); }
  public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }
  public ItemStack copy() { ItemStack s = new ItemStack(getItem(), getCount()); s.damage = damage; return s; }
}
