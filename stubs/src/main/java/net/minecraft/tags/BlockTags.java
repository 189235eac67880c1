// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
  public static final TagKey<Block> WITHER_IMMUNE = create("wither_immune"), DIRT = create("dirt"), INCORRECT_FOR_DIAMOND_TOOL = create("incorrect_for_diamond_tool");

  private static TagKey<Block> create(String name) { return TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)); }
}
