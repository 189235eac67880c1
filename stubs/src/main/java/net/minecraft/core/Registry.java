// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.*;

public interface Registry<T> {
  ResourceKey<? extends Registry<T>> key();
  Holder.Reference<T> add(ResourceKey<T> key, T value);
  Optional<Holder.Reference<T>> get(Identifier id);
  Optional<Holder.Reference<T>> getHolder(T value);
  Stream<Holder.Reference<T>> listElements();

  default T getValue(Identifier id) { return get(id).map(Holder::value).orElse(null); }
  default T getValue(ResourceKey<T> key) { return getValue(key.location()); }
  default Identifier getKey(T value) { return getHolder(value).map(h -> h.key().location()).orElse(null); }
  default Optional<ResourceKey<T>> getResourceKey(T value) { return getHolder(value).map(Holder.Reference::key); }
  default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key.location()).orElseThrow(() -> new IllegalStateException("Missing " + key)); }
  default Holder<T> wrapAsHolder(T value) { return getHolder(value).orElseThrow(); }
  default Stream<T> stream() { return listElements().map(Holder::value); }

  @SuppressWarnings("unchecked")
  static <T> T register(Registry<? super T> registry, Identifier id, T value) { Registry<T> r = (Registry<T>) registry; r.add(ResourceKey.create(r.key(), id), value); return value; }
  static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registry.add(key, value); return value; }
  static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) { return registry.add(key, value); }
  static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return registry.add(ResourceKey.create(registry.key(), id), value); }
}
