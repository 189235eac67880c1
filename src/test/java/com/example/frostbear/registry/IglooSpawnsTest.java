/*
 * Checks a once-only igloo setup: after an igloo structure start is put into chunk 0,0 beside a
 * snow-covered dirt block, one load and tick must yield exactly one FrostBearEntity and turn the
 * dirt into packed ice; unloading, reloading and ticking again must not add a second bear.
 */
package com.example.frostbear.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.frostbear.entity.FrostBearEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class IglooSpawnsTest {
    @Test
    void aLoadedIglooGetsOneBearAndItsCluesOnce() {
        ServerLevel level = GameTestRunner.helper().getLevel();
        BlockPos centre = new BlockPos(3, 65, 3);
        // Gives (9, 65, 8), which is beyond the igloo box's x and z limit of 6 yet inside chunk
        // 0,0, which spans 0 to 15.
        BlockPos scar = centre.offset(6, 0, 5);
        level.setBlock(scar, Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(scar.above(), Blocks.SNOW.defaultBlockState(), 3);
        Structure igloo = level.registryAccess().lookupOrThrow(Registries.STRUCTURE).getValue(BuiltinStructures.IGLOO);
        level.getChunk(0, 0).setStartForStructure(igloo, new StructureStart(igloo, new BoundingBox(0, 64, 0, 6, 66, 6)));

        level.loadChunk(0, 0);
        level.tick();
        assertEquals(1, bears(level));
        assertTrue(level.getBlockState(scar).is(Blocks.PACKED_ICE), "the clues scar the snowy ground");

        level.unloadChunk(0, 0);
        level.loadChunk(0, 0);
        level.tick();
        assertEquals(1, bears(level), "a reloaded igloo keeps its one bear");
    }

    private static int bears(ServerLevel level) {
        // Counts bears from -64 to 64 on x and z and from y 0 to 128, well beyond chunk 0,0.
        return level.getEntitiesOfClass(FrostBearEntity.class, new AABB(-64, 0, -64, 64, 128, 64)).size();
    }
}
