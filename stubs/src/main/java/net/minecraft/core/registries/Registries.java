// Stand-in: Registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.*;

public interface Registries {
  ResourceKey<Registry<Block>> BLOCK = key("block");
  ResourceKey<Registry<Item>> ITEM = key("item");
  ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
  ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
  ResourceKey<Registry<DamageType>> DAMAGE_TYPE = key("damage_type");
  ResourceKey<Registry<Biome>> BIOME = key("worldgen/biome");
  ResourceKey<Registry<Structure>> STRUCTURE = key("worldgen/structure");
  ResourceKey<Registry<Recipe<?>>> RECIPE = key("recipe");

  private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(Identifier.parse(name)); }
}
