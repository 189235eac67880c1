// Stand-in: Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
  /**
   * Honey bottle gets only a crafting remainder; Minecraft's is also drinkable.
   */
  public static final Item AIR = item("air"), STICK = item("stick"), BOWL = item("bowl"), GLASS_BOTTLE = item("glass_bottle"), CARROT = item("carrot"), BAKED_POTATO = item("baked_potato"),
      HONEY_BOTTLE = reg("honey_bottle", new Item(new Item.Properties().craftRemainder(GLASS_BOTTLE))),
      PACKED_ICE = reg("packed_ice", new BlockItem(Blocks.PACKED_ICE, new Item.Properties())), BLUE_ICE = reg("blue_ice", new BlockItem(Blocks.BLUE_ICE, new Item.Properties()));

  private static Item item(String name) { return reg(name, new Item(new Item.Properties())); }
  private static Item reg(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), item); }
}
