package com.example.frostbear.entity.goal;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.entity.IceSpikeEntity;
import com.example.frostbear.registry.ModSounds;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * A stomp that drives rings of ice spikes out around the bear, punishing anyone who hugs it.
 */
public class FrostBearIceRingGoal extends FrostBearAttackGoal {

    private static final double RANGE = 4.5;
    /** The front paws land on this tick, matching the end of the model's rear-up. */
    private static final int STOMP_TICK = 15;
    /** Rings start just outside the bear's own body and step outward. */
    private static final double FIRST_RADIUS = 2.6;
    private static final double RING_STEP = 1.8;
    /** Each ring rises this many ticks after the one inside it, so they read as a ripple. */
    private static final int RING_DELAY = 4;

    public FrostBearIceRingGoal(FrostBearEntity bear) {
        super(bear, FrostBearMove.ICE_RING, 80, 180, 80);
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        // No sight or height check: anything within 4.5 blocks triggers it.
        return bear.onGround() && distanceTo(target) <= RANGE;
    }

    @Override
    protected void onStart(ServerLevel level) {
        bear.playSound(ModSounds.FROST_BEAR_GROWL.get(), 2.0F, 1.1F);
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        // Everything happens once, on the stomp tick.
        if (tick != STOMP_TICK) {
            return;
        }
        // Rings centre on where the bear stands at the stomp.
        Vec3 center = bear.position();
        // Two rings, three once enraged; outer rings hold more spikes so the gaps stay small.
        int rings = bear.isEnraged() ? 3 : 2;
        for (int i = 0; i < rings; i++) {
            // Radii 2.6, 4.4 and 6.2 with 8, 12 and 16 spikes, rising at delays 0, 4 and 8. The
            // spikes sit about 2.0, 2.3 and 2.4 blocks apart along each ring.
            IceSpikeEntity.spawnRing(level, center, FIRST_RADIUS + i * RING_STEP, 8 + i * 4, i * RING_DELAY, bear);
        }
        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SNOW_BLOCK.defaultBlockState()),
                center.x, center.y + 0.2, center.z, 40, 1.5, 0.1, 1.5, 0.15);
        bear.playSound(ModSounds.FROST_BEAR_STEP.get(), 2.0F, 0.6F);
    }
}
