// Stand-in: ConventionalBiomeTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;

public class ConventionalBiomeTags {
  public static final TagKey<Biome> IS_SNOWY = TagKey.create(Registries.BIOME, Identifier.parse("c:is_snowy"));
  public static final TagKey<Biome> IS_ICY = TagKey.create(Registries.BIOME, Identifier.parse("c:is_icy"));
}
