// Stand-in: Holder.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
  T value();
  ResourceKey<T> key();
  default boolean is(TagKey<T> tag) { return tag.contains(key().location()); }

  record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {}
}
