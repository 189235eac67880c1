// Stand-in for Fabric's ConventionalBiomeTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public final class ConventionalBiomeTags {
  public static final TagKey<Biome> IS_SNOWY = TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("c", "is_snowy"));
  public static final TagKey<Biome> IS_ICY = TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("c", "is_icy"));
}
