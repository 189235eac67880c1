// Stand-in: MobSpawnSettings.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
  private final Map<MobCategory, List<SpawnerData>> mobs = new HashMap<>();

  /**
   * Unlike the game's getMobs, a category with no spawns gets a new mutable empty list that is
   * stored, so callers' adds persist.
   */
  public List<SpawnerData> getMobs(MobCategory category) { return mobs.computeIfAbsent(category, c -> new ArrayList<>()); }

  public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
}
