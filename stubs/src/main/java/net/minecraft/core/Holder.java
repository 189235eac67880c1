// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
  T value();
  Optional<ResourceKey<T>> unwrapKey();
  default boolean is(ResourceKey<T> key) { return unwrapKey().filter(key::equals).isPresent(); }
  default boolean is(TagKey<T> tag) { return unwrapKey().filter(k -> tag.contains(k.location())).isPresent(); }
  static <T> Holder<T> direct(T value) { return new Reference<>(null, value); }

  record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
    public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
  }
}
