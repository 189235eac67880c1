// Stand-in: Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item {
  final Properties p;

  public Item(Properties props) { p = props; }
  public ItemStack getCraftingRemainder() { return p.craftRemainder == null ? ItemStack.EMPTY : new ItemStack(p.craftRemainder); }
  public boolean isValidRepairItem(ItemStack s, ItemStack repair) { return p.repairItems != null && repair.is(p.repairItems); }
  public float getAttackDamageBonus(Entity e, float damage, DamageSource s) { return 0; }
  public InteractionResult useOn(UseOnContext c) { return InteractionResult.PASS; }
  public int getUseDuration(ItemStack s, LivingEntity e) { return p.food != null ? 32 : 0; }

  public InteractionResult use(Level l, Player pl, InteractionHand h) {
    if (p.food == null) return InteractionResult.PASS;
    if (!pl.canEat(p.food.canAlwaysEat())) return InteractionResult.FAIL;
    pl.startUsingItem(h);
    return InteractionResult.CONSUME;
  }

  public ItemStack finishUsingItem(ItemStack s, Level l, LivingEntity e) {
    if (p.food == null) return s;
    if (e instanceof Player pl) pl.getFoodData().eat(p.food);
    s.consume(1, e);
    if (p.convertsTo == null || e.hasInfiniteMaterials()) return s;
    if (s.isEmpty()) return new ItemStack(p.convertsTo);
    // A non-empty stack keeps the leftover item unused; Minecraft adds it to the inventory.
    return s;
  }

  public static class Properties {
    int maxDamage;
    FoodProperties food;
    Item convertsTo, craftRemainder;
    TagKey<Item> repairItems;

    public Properties setId(ResourceKey<Item> k) { return this; }
    /**
     * Stack size, rarity and fire resistance are ignored here.
     */
    public Properties stacksTo(int n) { return this; }
    public Properties rarity(Rarity r) { return this; }
    public Properties fireResistant() { return this; }
    public Properties food(FoodProperties f) { food = f; return this; }
    public Properties usingConvertsTo(Item i) { convertsTo = i; return this; }
    public Properties craftRemainder(Item i) { craftRemainder = i; return this; }
    /**
     * Damage and speed are dropped; Minecraft turns them into attack modifiers.
     */
    public Properties sword(ToolMaterial m, float damage, float speed) { maxDamage = m.durability(); repairItems = m.repairItems(); return this; }
    public Properties useBlockDescriptionPrefix() { return this; }
  }
}
