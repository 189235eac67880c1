// Stand-in: ValueInput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;

public record ValueInput(Map<String, Object> map) {
  private Number num(String key, Number d) { return map.get(key) instanceof Number n ? n : d; }
  public int getIntOr(String key, int d) { return num(key, d).intValue(); }
  public float getFloatOr(String key, float d) { return num(key, d).floatValue(); }
  public double getDoubleOr(String key, double d) { return num(key, d).doubleValue(); }
  /**
   * A non-string value throws ClassCastException here instead of reading as empty.
   */
  public Optional<String> getString(String key) { return Optional.ofNullable((String) map.get(key)); }
  public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable(map.get(key)).map(codec.decode()); }
}
