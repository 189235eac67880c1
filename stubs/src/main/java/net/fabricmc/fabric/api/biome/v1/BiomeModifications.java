// Stand-in: BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

public class BiomeModifications {
  public static void addSpawn(Predicate<Holder<Biome>> selector, MobCategory category, EntityType<?> type, int weight, int min, int max) {
    // Adds spawns to builtin biomes at once, unlike Fabric's deferred modification.
    RegistryAccess.builtin().lookupOrThrow(Registries.BIOME).listElements().filter(selector)
        .forEach(b -> b.value().getMobSettings().getMobs(category).add(new MobSpawnSettings.SpawnerData(type, weight, min, max)));
  }
}
