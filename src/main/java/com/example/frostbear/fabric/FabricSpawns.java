package com.example.frostbear.fabric;

import com.example.frostbear.FrostBear;
import com.example.frostbear.registry.ModEntities;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBiomeTags;
import net.minecraft.world.entity.MobCategory;

/**
 * Natural spawning on Fabric: a biome modification over the snowy and icy conventional
 * tags, so it hits every modded frozen biome too, with spawn weight {@link #WEIGHT}.
 */
final class FabricSpawns {
    /**
     * Relative weight within the MONSTER spawn pool of a selected biome, not a percentage.
     */
    private static final int WEIGHT = 3;

    private FabricSpawns() {}

    static void register() {
        // Runs once from onInitialize, after init has registered the entity type that get() reads
        // below.
        FrostBear.LOGGER.info("[FrostBear] Registering natural spawns");
        // The two tag selectors are joined with or, so a biome in either tag qualifies; min and
        // max group size of 1 means bears always spawn alone.
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(ConventionalBiomeTags.IS_SNOWY)
                        .or(BiomeSelectors.tag(ConventionalBiomeTags.IS_ICY)),
                MobCategory.MONSTER,
                ModEntities.FROST_BEAR.get(),
                WEIGHT,
                1,
                1);
    }
}
