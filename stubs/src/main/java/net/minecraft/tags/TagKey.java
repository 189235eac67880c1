// Stand-in: TagKey.
package net.minecraft.tags;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
  private static final Map<Identifier, JsonObject> FILES = DataLoader.scan("tags");
  private static final String INLINE = """
      block/wither_immune bedrock
      block/dirt dirt grass_block
      entity_type/freeze_immune_entity_types stray
      damage_type/is_fire on_fire
      damage_type/bypasses_armor on_fire generic fall freeze
      c:worldgen/biome/is_snowy snowy_plains ice_spikes
      c:worldgen/biome/is_icy ice_spikes
      """;

  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> r, Identifier id) { return new TagKey<>(r, id); }

  public boolean contains(Identifier id) {
    var k = location.withPath(registry.location().getPath() + "/" + location.getPath());
    var v = new ArrayList<String>();
    INLINE.lines().map(l -> l.split(" ")).filter(l -> Identifier.parse(l[0]).equals(k)).forEach(l -> v.addAll(List.of(l).subList(1, l.length)));
    if (FILES.containsKey(k)) FILES.get(k).getAsJsonArray("values").forEach(e -> v.add(e.getAsString()));
    return v.stream().anyMatch(e -> Identifier.parse(e).equals(id));
  }
}
