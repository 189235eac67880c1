package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.block.FrozenHeartTrophyBlock;
import com.example.frostbear.platform.RegEntry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Registers Frost-Bear's blocks via the platform abstraction.
 */
public final class ModBlocks {

    /**
     * Never instantiated; the class only holds static registrations.
     */
    private ModBlocks() {}

    /**
     * The Frozen Heart Trophy — an ice-coloured, faintly glowing decorative block
     * with amethyst sounds that breaks when pushed by a piston.
     */
    public static final RegEntry<Block, FrozenHeartTrophyBlock> FROZEN_HEART_TROPHY =
            FrostBear.platform().register(BuiltInRegistries.BLOCK, "frozen_heart_trophy",
                    id -> new FrozenHeartTrophyBlock(BlockBehaviour.Properties.of()
                            .setId(id)
                            .mapColor(MapColor.ICE)
                            .strength(0.5F)
                            .sound(SoundType.AMETHYST)
                            .lightLevel(state -> 4) // faint always-on glow
                            .noOcclusion()           // non-full model; neighbouring faces stay rendered
                            .pushReaction(PushReaction.DESTROY)));

    /** Forces class loading so the registrations above run. */
    public static void init() {
        // The call itself is what matters: invoking any static method initializes the class, which
        // runs the FROZEN_HEART_TROPHY initializer and registers the block. It must be called
        // during mod setup, before the block registry is frozen, or registration fails.
        FrostBear.LOGGER.info("[FrostBear] Registering blocks");
    }
}
