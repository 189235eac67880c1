// Stand-in: Registry.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
  private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
  private Class<?> owner;

  public Registry(ResourceKey<? extends Registry<T>> key, Class<?> owner) { this.key = key; this.owner = owner; }
  public ResourceKey<? extends Registry<T>> key() { return key; }

  /**
   * Reads trigger one load of the owner class, running its static registrations.
   */
  private void boot() {
    Class<?> c = owner;
    owner = null;
    try { if (c != null) Class.forName(c.getName(), true, c.getClassLoader()); } catch (ClassNotFoundException e) { throw new RuntimeException(e); }
  }

  /**
   * Duplicates overwrite and nothing is frozen, whereas vanilla throws for both.
   */
  public Holder.Reference<T> add(ResourceKey<T> k, T value) {
    var ref = new Holder.Reference<>(k, value);
    byId.put(k.location(), ref);
    byValue.put(value, ref);
    return ref;
  }

  public Stream<Holder.Reference<T>> listElements() { boot(); return byId.values().stream(); }
  public T getValue(Identifier id) { boot(); return byId.containsKey(id) ? byId.get(id).value() : null; }
  public T getValue(ResourceKey<T> k) { return getValue(k.location()); }
  public Identifier getKey(T value) { boot(); return byValue.containsKey(value) ? byValue.get(value).key().location() : null; }
  /**
   * Missing keys throw NullPointerException, not vanilla's IllegalStateException.
   */
  public Holder.Reference<T> getOrThrow(ResourceKey<T> k) { boot(); return Objects.requireNonNull(byId.get(k.location())); }

  public static <T> T register(Registry<? super T> r, Identifier id, T value) { registerForHolder(r, id, value); return value; }
  public static <V, T extends V> T register(Registry<V> r, ResourceKey<V> key, T value) { r.add(key, value); return value; }
  public static <T> Holder.Reference<T> registerForHolder(Registry<T> r, ResourceKey<T> key, T value) { return r.add(key, value); }
  public static <T> Holder.Reference<T> registerForHolder(Registry<T> r, Identifier id, T value) { return r.add(ResourceKey.create(r.key, id), value); }
}
