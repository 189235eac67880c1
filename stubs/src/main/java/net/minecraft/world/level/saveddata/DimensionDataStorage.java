// Stand-in for Minecraft's DimensionDataStorage: a level's saved data, kept in memory by id.
package net.minecraft.world.level.saveddata;

import java.util.HashMap;
import java.util.Map;

public class DimensionDataStorage {
  private final Map<String, SavedData> cache = new HashMap<>();

  @SuppressWarnings("unchecked")
  public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) { return (T) cache.computeIfAbsent(type.id(), k -> type.constructor().get()); }
}
