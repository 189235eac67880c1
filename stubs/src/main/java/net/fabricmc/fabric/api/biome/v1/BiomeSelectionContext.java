// Stand-in for Fabric's BiomeSelectionContext.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public record BiomeSelectionContext(ResourceKey<Biome> getBiomeKey, Biome getBiome) {
  public boolean hasTag(TagKey<Biome> tag) { return tag.contains(getBiomeKey.location()); }
}
