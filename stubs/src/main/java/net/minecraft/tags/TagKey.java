// Stand-in for Minecraft's TagKey: vanilla/convention tags inline, the rest from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.server.DataLoader;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
  private static final Map<String, Set<Identifier>> CACHE = new HashMap<>();
  private static final String INLINE = """
      block minecraft:wither_immune barrier bedrock end_portal end_portal_frame end_gateway command_block structure_block jigsaw moving_piston light reinforced_deepslate
      block minecraft:dirt dirt grass_block podzol coarse_dirt mycelium rooted_dirt moss_block mud
      entity_type minecraft:freeze_immune_entity_types stray polar_bear snow_golem wither
      damage_type minecraft:is_fire in_fire campfire on_fire lava hot_floor
      damage_type minecraft:bypasses_invulnerability out_of_world generic_kill
      damage_type minecraft:bypasses_armor on_fire in_wall drown generic wither starve fall freeze magic out_of_world generic_kill
      worldgen/biome c:is_snowy snowy_plains snowy_taiga snowy_beach snowy_slopes grove ice_spikes frozen_peaks jagged_peaks frozen_river frozen_ocean deep_frozen_ocean
      worldgen/biome c:is_icy ice_spikes frozen_peaks frozen_river frozen_ocean deep_frozen_ocean
      """;

  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
  public boolean contains(Identifier id) { return resolve(registry.location().getPath(), location).contains(id); }

  private static synchronized Set<Identifier> resolve(String dir, Identifier tag) {
    String key = dir + " " + tag;
    if (CACHE.containsKey(key)) return CACHE.get(key);
    CACHE.put(key, Set.of());
    List<String> values = new ArrayList<>();
    INLINE.lines().filter(l -> l.startsWith(key + " ")).forEach(l -> values.addAll(List.of(l.substring(key.length() + 1).split(" "))));
    for (JsonElement json : DataLoader.readAll("data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json")) {
      ((JsonObject) json).getAsJsonArray("values").forEach(v -> values.add(v.isJsonObject() ? ((JsonObject) v).get("id").getAsString() : v.getAsString()));
    }
    Set<Identifier> out = new HashSet<>();
    for (String v : values) {
      if (v.startsWith("#")) out.addAll(resolve(dir, Identifier.parse(v.substring(1))));
      else out.add(Identifier.parse(v));
    }
    CACHE.put(key, out);
    return out;
  }
}
