package com.example.frostbear.registry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Claw scars of packed ice around an igloo: four diagonal streaks that hint at the bear nearby.
 * Only natural snowy ground is scarred, so buildings and paths keep their blocks.
 */
public final class IglooClues {
    /** Each streak runs diagonally outward from this offset, one block per step. */
    private static final int START_X = 5;
    /**
     * Streaks start at (±5, ±4) from the igloo and end at (±8, ±7). That is four streaks of four,
     * sixteen blocks in all.
     */
    private static final int START_Z = 4;
    private static final int LENGTH = 4;

    private IglooClues() {}

    public static void decorate(ServerLevel level, int x, int z) {
        for (int sx = -1; sx <= 1; sx += 2) {
            for (int sz = -1; sz <= 1; sz += 2) {
                for (int step = 0; step < LENGTH; step++) {
                    scar(level, x + sx * (START_X + step), z + sz * (START_Z + step));
                }
            }
        }
    }

    private static void scar(ServerLevel level, int x, int z) {
        // WORLD_SURFACE gives the height just above the topmost non-air block, so minus one is
        // that block.
        BlockPos top = new BlockPos(x, level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1, z);
        // A snow layer on top is cleared so the ice shows; snow blocks count as snowy by
        // themselves.
        boolean covered = level.getBlockState(top).is(Blocks.SNOW);
        BlockPos ground = covered ? top.below() : top;
        BlockState state = level.getBlockState(ground);
        // Dirt only counts under a snow layer; bare dirt is left alone.
        boolean natural = state.is(Blocks.SNOW_BLOCK) || (covered && state.is(BlockTags.DIRT));
        if (!natural) {
            return;
        }
        if (covered) {
            // Client updates only, so neighbouring blocks are not notified.
            level.setBlock(top, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
        }
        level.setBlock(ground, Blocks.PACKED_ICE.defaultBlockState(), Block.UPDATE_CLIENTS);
    }
}
