// Stand-in: Minecraft's DimensionDataStorage.
package net.minecraft.world.level.saveddata;

import java.util.*;

public class DimensionDataStorage {
  private final Map<String, SavedData> cache = new HashMap<>();

  @SuppressWarnings("unchecked")
  public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) { return (T) cache.computeIfAbsent(type.id(), k -> type.constructor().get()); }
}
