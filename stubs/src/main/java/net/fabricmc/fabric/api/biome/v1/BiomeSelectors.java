// Stand-in: BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;

public class BiomeSelectors {
  /**
   * Tests holders, not selection contexts.
   */
  public static Predicate<Holder<Biome>> tag(TagKey<Biome> tag) { return b -> b.is(tag); }
}
