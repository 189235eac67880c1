// Stand-in for Minecraft's CreativeModeTabs: the vanilla tabs the mod fills.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> COMBAT = reg("combat"), FOOD_AND_DRINKS = reg("food_and_drinks"), INGREDIENTS = reg("ingredients"), FUNCTIONAL_BLOCKS = reg("functional_blocks");

  private static ResourceKey<CreativeModeTab> reg(String name) {
    ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name));
    Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, new CreativeModeTab());
    return key;
  }
}
