package com.example.frostbear.entity.goal;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.entity.IceSpikeEntity;
import com.example.frostbear.registry.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

/**
 * Answers a target the bear cannot walk to (on a pillar, across a gap) by raising a column of ice
 * right under its feet. In phase two the leap answers instead whenever it is ready.
 */
public class FrostBearSpikeColumnGoal extends FrostBearAttackGoal {

    private static final double RANGE = 24.0;
    /** The paw comes down on this tick and the column is called. */
    private static final int CAST_TICK = 8;
    /**
     * The spike marks the spot with its snowflake ring this long before it rises, the only warning
     * a perched player gets.
     */
    private static final int WARNING = 10;
    private static final int HEIGHT = 3;

    /**
     * The column yields whenever the leap can answer.
     */
    private final FrostBearLeapGoal leap;

    public FrostBearSpikeColumnGoal(FrostBearEntity bear, FrostBearLeapGoal leap) {
        super(bear, FrostBearMove.SPIKE_COLUMN, 0, 100, 40);
        this.leap = leap;
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        // Needs an unreachable target, no leap available and a range within 24 blocks; sight is
        // not required.
        return bear.isTargetUnreachable() && !leap.canAnswer(target) && distanceTo(target) <= RANGE;
    }

    @Override
    protected void onStart(ServerLevel level) {
        bear.playSound(ModSounds.FROST_BEAR_GROWL.get(), 2.0F, 0.7F);
    }

    @Override
    protected boolean lookAtTarget(FrostBearMove move, int tick) {
        // Stops tracking once the column is placed.
        return tick <= CAST_TICK;
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        // Cast once. A dead or missing target gets nothing.
        if (tick != CAST_TICK || target == null || !target.isAlive()) {
            return;
        }
        // Spawned at the target's own feet, not on the ground below, so a ledge or pillar top is
        // where the ice comes up.
        IceSpikeEntity.spawnSpike(level, target.getX(), target.getY(), target.getZ(), HEIGHT, WARNING, bear);
        level.sendParticles(ParticleTypes.SNOWFLAKE, bear.getX(), bear.getY() + 0.2, bear.getZ(),
                20, 1.2, 0.1, 1.2, 0.05);
        // Answered: the reach check starts counting again from zero before the next column.
        bear.clearUnreachable();
    }
}
