// Stand-in: TagKey.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
  private static final Map<Identifier, Set<Identifier>> TAGS = new HashMap<>();
  /**
   * Only these entries and data pack tag files exist; '#' references are not expanded as in
   * Minecraft.
   */
  private static final String INLINE = """
      block/wither_immune bedrock
      block/dirt dirt grass_block
      entity_type/freeze_immune_entity_types stray
      damage_type/is_fire on_fire
      c:worldgen/biome/is_snowy snowy_plains ice_spikes
      c:worldgen/biome/is_icy ice_spikes
      """;

  static {
    INLINE.lines().map(l -> l.split(" ")).forEach(l -> List.of(l).subList(1, l.length).forEach(e -> add(Identifier.parse(l[0]), e)));
    DataLoader.scan("tags").forEach((k, j) -> j.getAsJsonArray("values").forEach(e -> add(k, e.getAsString())));
  }

  private static void add(Identifier tag, String entry) { TAGS.computeIfAbsent(tag, k -> new HashSet<>()).add(Identifier.parse(entry)); }
  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r, Identifier id) { return new TagKey<>(r, id); }
  public boolean contains(Identifier id) { return TAGS.getOrDefault(location.withPath(registry.location().getPath() + "/" + location.getPath()), Set.of()).contains(id); }
}
