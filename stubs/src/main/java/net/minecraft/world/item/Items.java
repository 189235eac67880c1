// Stand-in for Minecraft's Items: the vanilla items the mod, its data and tests name.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

public final class Items {
  public static final Item AIR = reg("air", new Item.Properties()), STICK = reg("stick", new Item.Properties()),
      BOWL = reg("bowl", new Item.Properties()), GLASS_BOTTLE = reg("glass_bottle", new Item.Properties()),
      CARROT = reg("carrot", new Item.Properties().food(food(3, 0.6F))), BAKED_POTATO = reg("baked_potato", new Item.Properties().food(food(5, 0.6F))),
      HONEY_BOTTLE = reg("honey_bottle", new Item.Properties().food(food(6, 0.1F)).craftRemainder(GLASS_BOTTLE).usingConvertsTo(GLASS_BOTTLE).stacksTo(16)),
      PACKED_ICE = reg("packed_ice", new Item.Properties().useBlockDescriptionPrefix(), p -> new BlockItem(Blocks.PACKED_ICE, p)), BLUE_ICE = reg("blue_ice", new Item.Properties().useBlockDescriptionPrefix(), p -> new BlockItem(Blocks.BLUE_ICE, p));

  private static FoodProperties food(int n, float s) { return new FoodProperties.Builder().nutrition(n).saturationModifier(s).build(); }
  private static Item reg(String name, Item.Properties p) { return reg(name, p, Item::new); }

  private static Item reg(String name, Item.Properties p, Function<Item.Properties, Item> factory) {
    ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
    return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(p.setId(key)));
  }
}
