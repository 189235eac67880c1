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
 * Slams a paw down and sends a line of ice spikes racing along the ground to a target at mid
 * range, where a taller column erupts as the wave arrives.
 */
public class FrostBearEruptionGoal extends FrostBearAttackGoal {

    private static final double MIN_RANGE = 5.0;
    private static final double MAX_RANGE = 14.0;
    private static final int ERUPT_TICK = 12;
    private static final int MAX_WAVE = 8;

    public FrostBearEruptionGoal(FrostBearEntity bear) {
        super(bear, FrostBearMove.ERUPTION, 100, 200, 80);
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        double d = distanceTo(target);
        // The wave runs along the ground, so it needs footing and a clear line to follow.
        return d >= MIN_RANGE && d <= MAX_RANGE && bear.onGround() && bear.hasLineOfSight(target);
    }

    @Override
    protected void onStart(ServerLevel level) {
        bear.playSound(ModSounds.FROST_BEAR_GROWL.get(), 2.0F, 0.8F);
    }

    @Override
    protected boolean lookAtTarget(FrostBearMove move, int tick) {
        return tick <= ERUPT_TICK;
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        // Cast once. If the target is dead or gone by then, nothing rises.
        if (tick != ERUPT_TICK || target == null || !target.isAlive()) {
            return;
        }
        Vec3 to = target.position().subtract(bear.position());
        // Wave spikes sit at 1.5 + 1.6 × step blocks (see IceSpikeEntity.wavePosition); enough
        // steps to reach the target, capped so a long wave does not flood the field.
        double horizontal = Math.hypot(to.x, to.z);
        // At least one spike even if the target closed in. For example, 10 blocks gives ceil(8.5 /
        // 1.6) = 6 spikes, and 14 blocks hits the cap of 8.
        int count = Math.max(1, Math.min(MAX_WAVE, (int) Math.ceil((horizontal - 1.5) / 1.6)));
        IceSpikeEntity.spawnWave(level, bear.getX(), bear.getY(), bear.getZ(), to, count, bear);

        // The wave's last spike waits 6 + 2 × (count - 1) ticks; the finishing column under the
        // target rises just after it, so sidestepping the line is not enough on its own.
        int arrival = 6 + 2 * count;
        IceSpikeEntity.spawnSpike(level, target.getX(), target.getY(), target.getZ(), 3, arrival, bear);
        // The column and ring aim where the target stood on the cast tick, not where it is when
        // they rise.
        if (bear.isEnraged()) {
            // When enraged, five spikes at 1.8 blocks round that spot, 4 ticks after the column.
            IceSpikeEntity.spawnRing(level, target.position(), 1.8, 5, arrival + 4, bear);
        }

        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SNOW_BLOCK.defaultBlockState()),
                bear.getX(), bear.getY() + 0.2, bear.getZ(), 30, 1.0, 0.1, 1.0, 0.15);
        bear.playSound(ModSounds.FROST_BEAR_STEP.get(), 2.0F, 0.5F);
    }
}
