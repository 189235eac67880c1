// Stand-in: BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public interface BlockTags {
  TagKey<Block> WITHER_IMMUNE = create("wither_immune"), DIRT = create("dirt"), INCORRECT_FOR_DIAMOND_TOOL = create("incorrect_for_diamond_tool");

  private static TagKey<Block> create(String name) { return TagKey.create(Registries.BLOCK, Identifier.parse(name)); }
}
