package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.entity.FrostBearEntity;
import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Gives every igloo one Frost Bear and its clues: found when its chunk loads, settled on the next
 * level tick, and remembered in the level's saved data so reloads never spawn a second bear.
 */
public final class IglooSpawns {

    /**
     * The name is the file the level's data storage keeps this record under; renaming it loses the
     * record, so every igloo already settled would get a second bear.
     */
    private static final SavedDataType<SettledIgloos> SETTLED = new SavedDataType<>(
            FrostBear.MOD_ID + "_igloos", SettledIgloos::new, SettledIgloos.CODEC, null);

    /**
     * Igloo centres seen in loaded chunks, per level. A chunk-load callback must not add
     * entities, so spawning waits for the level tick.
     */
    private static final Map<ServerLevel, Set<BlockPos>> PENDING = new WeakHashMap<>();

    private IglooSpawns() {}

    public static void onChunkLoad(ServerLevel level, LevelChunk chunk) {
        // An igloo's start is saved with the chunk it starts in, so fresh and reloaded chunks
        // both report it here.
        Structure igloo = level.registryAccess().lookupOrThrow(Registries.STRUCTURE).getValue(BuiltinStructures.IGLOO);
        // If the igloo structure cannot be looked up, nothing is queued for this chunk.
        StructureStart start = igloo == null ? null : chunk.getStartForStructure(igloo);
        if (start != null && start.isValid()) {
            // The bounding-box centre is the igloo's key in the saved record. The linked set drops
            // a repeat when a chunk loads twice before the next tick and keeps load order.
            PENDING.computeIfAbsent(level, l -> new LinkedHashSet<>()).add(start.getBoundingBox().getCenter());
        }
    }

    public static void onLevelTick(ServerLevel level) {
        // Removing the batch means each one is handled once; chunks that load during settling
        // start a fresh set for the next tick.
        Set<BlockPos> pending = PENDING.remove(level);
        if (pending == null) {
            return;
        }
        SettledIgloos settled = level.getDataStorage().computeIfAbsent(SETTLED);
        for (BlockPos igloo : pending) {
            // add is false for an igloo already in the record, even from an earlier session, so
            // the bear spawns and the data is marked dirty only on first sight.
            if (settled.positions.add(igloo.asLong())) {
                settled.setDirty();
                settle(level, igloo);
            }
        }
    }

    private static void settle(ServerLevel level, BlockPos igloo) {
        // When no bear can be created, the igloo still counts as settled and still gets its clues.
        FrostBearEntity bear = ModEntities.FROST_BEAR.get().create(level, EntitySpawnReason.STRUCTURE);
        if (bear != null) {
            // On the surface at the igloo, which also becomes the bear's home on its first tick.
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, igloo.getX(), igloo.getZ());
            // The 0.5 offsets centre the bear in the block; yaw is random in 0 to 360 and pitch is
            // level.
            bear.snapTo(igloo.getX() + 0.5, y, igloo.getZ() + 0.5, level.getRandom().nextFloat() * 360.0F, 0.0F);
            level.addFreshEntity(bear);
        }
        IglooClues.decorate(level, igloo.getX(), igloo.getZ());
    }

    /** The packed positions of igloos that already have their bear. */
    private static final class SettledIgloos extends SavedData {
        /**
         * Saved as a plain list of packed longs; order is not kept, since the set only answers
         * membership.
         */
        static final Codec<SettledIgloos> CODEC = Codec.LONG.listOf()
                .xmap(list -> new SettledIgloos(new HashSet<>(list)), data -> List.copyOf(data.positions));

        final Set<Long> positions;

        /**
         * For a level that has no saved record yet.
         */
        SettledIgloos() {
            this(new HashSet<>());
        }

        SettledIgloos(Set<Long> positions) {
            this.positions = positions;
        }
    }
}
