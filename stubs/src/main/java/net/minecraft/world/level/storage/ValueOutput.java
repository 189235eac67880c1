// Stand-in: ValueOutput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;

public class ValueOutput {
  private final Map<String, Object> map = new HashMap<>();

  public void putInt(String key, int v) { map.put(key, v); }
  public void putFloat(String key, float v) { map.put(key, v); }
  public void putDouble(String key, double v) { map.put(key, v); }
  public void putString(String key, String v) { map.put(key, v); }
  public <T> void storeNullable(String key, Codec<T> codec, T v) { if (v != null) map.put(key, codec.encode().apply(v)); }
  public ValueInput asInput() { return new ValueInput(Map.copyOf(map)); }
}
