package com.example.frostbear.entity.goal;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.entity.IceSpikeEntity;
import com.example.frostbear.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

/**
 * Phase two's big cast: the bear rears up and, pulse by pulse, floods the arena with rings and
 * waves of ice before crashing down. It stands still the whole time, which is the players' chance:
 * 30 damage or any fire interrupts it and stuns the bear (see {@link FrostBearEntity}).
 */
public class FrostBearCataclysmGoal extends FrostBearAttackGoal {

    private static final double RANGE = 16.0;
    /** The crash; the move's recovery window starts right after it. */
    private static final int CAST_END = 60;
    private static final int PULSE = 12;
    private static final double FINAL_RADIUS = 6.0;
    private static final float FINAL_DAMAGE = 14.0F;

    public FrostBearCataclysmGoal(FrostBearEntity bear) {
        // 200 ticks before the first cast, then 600 plus up to 200 after each, all scaled by the
        // bear's cooldown.
        super(bear, FrostBearMove.CATACLYSM, 200, 600, 200);
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        // Only in phase two and on the ground.
        return bear.isEnraged() && bear.onGround() && distanceTo(target) <= RANGE;
    }

    @Override
    protected void onStart(ServerLevel level) {
        // beginCataclysm restarts the same move from tick 0 (still this tick) and whitens the bar.
        bear.beginCataclysm();
        bear.playSound(ModSounds.FROST_BEAR_ROAR.get(), 3.5F, 0.6F);
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        if (tick < CAST_END) {
            // Snow every other tick during the cast.
            if (tick % 2 == 0) {
                level.sendParticles(ParticleTypes.SNOWFLAKE, bear.getX(), bear.getY(0.6), bear.getZ(),
                        6, 2.5, 1.0, 2.5, 0.1);
            }
            // Pulses fall on ticks 12, 24, 36 and 48 (pulses 1 to 4). Tick 0 is skipped, and tick
            // 60 goes to the crash branch below.
            if (tick > 0 && tick % PULSE == 0) {
                pulse(level, tick / PULSE);
            }
            return;
        }
        // Only the crash tick acts; the ticks after it are recovery with nothing to do.
        if (tick == CAST_END) {
            bear.shockwave(level, bear.position(), FINAL_RADIUS, FINAL_DAMAGE, 2);
            bear.smashAround(level, 3);
            bear.endCataclysm();
        }
    }

    /** Pulse 1 to 4: a ring one step wider each time, and on even pulses a wave at everyone. */
    private void pulse(ServerLevel level, int pulse) {
        // Radii are 3, 5, 7 and 9, with 10, 14, 18 and 22 spikes.
        IceSpikeEntity.spawnRing(level, bear.position(), 1.0 + pulse * 2.0, 6 + pulse * 4, 0, bear);
        // Odd pulses only ring; pulses 2 and 4 also send waves.
        if (pulse % 2 != 0) {
            return;
        }
        // Players within 20 blocks, copied into a list the target can be added to.
        List<LivingEntity> victims = new ArrayList<>(bear.nearbyPlayers(level, RANGE + 4.0));
        // Adds a target that is not a nearby player, and the contains check keeps a target from
        // getting two waves.
        if (target != null && target.isAlive() && !victims.contains(target)) {
            victims.add(target);
        }
        for (LivingEntity victim : victims) {
            IceSpikeEntity.spawnWave(level, bear.getX(), bear.getY(), bear.getZ(),
                    victim.position().subtract(bear.position()), 8, bear);
        }
        bear.playSound(ModSounds.FROST_BEAR_GROWL.get(), 2.5F, 0.6F);
    }

    @Override
    public void stop() {
        super.stop();
        // Restoring the bar is idempotent, so it is safe after the crash or an interrupt did it
        // already; any other early end (death, reset, goal removal) would leave it white.
        bear.endCataclysm();
    }
}
