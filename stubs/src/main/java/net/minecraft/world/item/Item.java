// Stand-in for Minecraft's Item (+Properties): stack size, durability, food, remainders, repair, use hooks.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  final int maxStackSize, maxDamage;
  private final Properties p;

  public Item(Properties p) { this.p = p; maxStackSize = p.maxStackSize; maxDamage = p.maxDamage; }
  public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
  public Item asItem() { return this; }
  public ItemStack getCraftingRemainder() { return p.craftRemainder == null ? ItemStack.EMPTY : new ItemStack(p.craftRemainder); }
  public boolean isValidRepairItem(ItemStack stack, ItemStack repair) { return p.repairItems != null && repair.is(p.repairItems); }
  public float getAttackDamageBonus(Entity target, float damage, DamageSource source) { return 0; }
  public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
  public int getUseDuration(ItemStack stack, LivingEntity entity) { return p.food != null ? 32 : 0; }

  public InteractionResult use(Level level, Player player, InteractionHand hand) {
    if (p.food == null) return InteractionResult.PASS;
    if (!player.canEat(p.food.canAlwaysEat())) return InteractionResult.FAIL;
    player.startUsingItem(hand);
    return InteractionResult.CONSUME;
  }

  public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
    if (p.food == null) return stack;
    if (entity instanceof Player pl) pl.getFoodData().eat(p.food);
    stack.consume(1, entity);
    if (p.convertsTo == null || entity.hasInfiniteMaterials()) return stack;
    if (stack.isEmpty()) return new ItemStack(p.convertsTo);
    if (entity instanceof Player pl) pl.getInventory().add(new ItemStack(p.convertsTo));
    return stack;
  }

  public static class Properties {
    int maxStackSize = 64, maxDamage;
    FoodProperties food;
    Item convertsTo, craftRemainder;
    TagKey<Item> repairItems;

    public Properties setId(ResourceKey<Item> key) { return this; }
    public Properties stacksTo(int n) { maxStackSize = n; return this; }
    public Properties durability(int d) { maxDamage = d; maxStackSize = 1; return this; }
    public Properties rarity(Rarity r) { return this; }
    public Properties fireResistant() { return this; }
    public Properties food(FoodProperties f) { food = f; return this; }
    public Properties usingConvertsTo(Item item) { convertsTo = item; return this; }
    public Properties craftRemainder(Item item) { craftRemainder = item; return this; }
    public Properties repairable(TagKey<Item> tag) { repairItems = tag; return this; }
    public Properties sword(ToolMaterial m, float damage, float speed) { return durability(m.durability()).repairable(m.repairItems()); }
    public Properties useBlockDescriptionPrefix() { return this; }
  }
}
