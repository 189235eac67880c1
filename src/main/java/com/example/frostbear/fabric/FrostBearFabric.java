package com.example.frostbear.fabric;

import com.example.frostbear.FrostBear;
import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.registry.IglooSpawns;
import com.example.frostbear.registry.ModEntities;
import com.example.frostbear.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.Heightmap;

/** Fabric side of FrostBear: initializes the shared content and wires Fabric API hooks. */
public class FrostBearFabric implements ModInitializer {
	@Override
	public void onInitialize() {
		// Must come first: every hook below calls get() on entries this registers.
		FrostBear.init(new FabricPlatform());

		// An entity type with no default attributes cannot be spawned, so this belongs right after
		// registration.
		FabricDefaultAttributeRegistry.register(
				ModEntities.FROST_BEAR.get(),
				FrostBearEntity.createFrostBearAttributes());

		// Natural spawns consult this ground rule and predicate, so it is set before the biome
		// modification is added.
		SpawnPlacements.register(
				ModEntities.FROST_BEAR.get(),
				SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				FrostBearEntity::canNaturallySpawn);
		FabricSpawns.register();

		// The Frost Heart's burst is played by clients, so its payload type must be known to both sides.
		PayloadTypeRegistry.playS2C().register(FrozenHeartBurstPayload.TYPE, FrozenHeartBurstPayload.CODEC);

		// One listener per tab, each capturing its own key so addToCreativeTab knows which tab it
		// is filling.
		for (ResourceKey<CreativeModeTab> tab : ModItems.CREATIVE_TABS) {
			CreativeModeTabEvents.modifyOutputEvent(tab).register(
					entries -> ModItems.addToCreativeTab(tab, entries::accept));
		}

		// Freshly generated and previously saved chunks are handed to the igloo scan alike.
		ServerChunkEvents.CHUNK_LOAD.register(
				(world, chunk, generatedNow) -> IglooSpawns.onChunkLoad(world, chunk));
		// Runs after each level's tick, once per loaded level, so the handler sees every dimension
		// separately.
		ServerTickEvents.END_LEVEL_TICK.register(IglooSpawns::onLevelTick);

		FrostBear.LOGGER.info("[FrostBear] Fabric initialization complete.");
	}
}
