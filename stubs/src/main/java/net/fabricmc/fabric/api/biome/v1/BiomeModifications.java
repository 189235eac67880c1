// Stand-in for Fabric's BiomeModifications: adds the spawn at once to every selected biome of the shared registry.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.MobSpawnSettings;

public final class BiomeModifications {
  public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int min, int max) {
    RegistryAccess.builtin().lookupOrThrow(Registries.BIOME).listElements().filter(b -> selector.test(new BiomeSelectionContext(b.key(), b.value())))
        .forEach(b -> b.value().getMobSettings().getMobs(category).add(new MobSpawnSettings.SpawnerData(type, weight, min, max)));
  }
}
