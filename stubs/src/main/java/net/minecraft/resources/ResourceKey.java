// Stand-in: ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(Identifier registry, Identifier location) {
  public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> r, Identifier id) { return new ResourceKey<>(r.location, id); }
  public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return new ResourceKey<>(Identifier.parse("root"), id); }
}
