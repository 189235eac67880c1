// Stand-in for Minecraft's MappedRegistry; runs its bootstrap (vanilla content) on first lookup.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
  private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
  private Runnable bootstrap;

  public MappedRegistry(ResourceKey<? extends Registry<T>> key, Runnable bootstrap) { this.key = key; this.bootstrap = bootstrap; }
  private void boot() { Runnable r = bootstrap; bootstrap = null; if (r != null) r.run(); }
  @Override public ResourceKey<? extends Registry<T>> key() { return key; }

  @Override public Holder.Reference<T> add(ResourceKey<T> k, T value) {
    if (byId.containsKey(k.location()) || byValue.containsKey(value)) throw new IllegalStateException("Duplicate registration " + k);
    Holder.Reference<T> ref = new Holder.Reference<>(k, value);
    byId.put(k.location(), ref);
    byValue.put(value, ref);
    return ref;
  }

  @Override public Optional<Holder.Reference<T>> get(Identifier id) { boot(); return Optional.ofNullable(byId.get(id)); }
  @Override public Optional<Holder.Reference<T>> getHolder(T value) { boot(); return Optional.ofNullable(byValue.get(value)); }
  @Override public Stream<Holder.Reference<T>> listElements() { boot(); return List.copyOf(byId.values()).stream(); }
}
