// Stand-in for Minecraft's ValueOutput: a map-backed save (asInput() reads it back).
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.*;

public class ValueOutput {
  private final Map<String, Object> map = new HashMap<>();

  public void putInt(String key, int v) { map.put(key, v); }
  public void putFloat(String key, float v) { map.put(key, v); }
  public void putDouble(String key, double v) { map.put(key, v); }
  public void putString(String key, String v) { map.put(key, v); }
  public <T> void store(String key, Codec<T> codec, T v) { map.put(key, codec.encode(v)); }
  public <T> void storeNullable(String key, Codec<T> codec, T v) { if (v != null) store(key, codec, v); }
  public ValueInput asInput() { return new ValueInput(Map.copyOf(map)); }
}
