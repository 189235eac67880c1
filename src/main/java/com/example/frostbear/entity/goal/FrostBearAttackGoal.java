package com.example.frostbear.entity.goal;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

import org.jspecify.annotations.Nullable;

/**
 * Base of the bear's special attacks: each opens one {@link FrostBearMove} on the target and runs
 * while that move (or a follow-up it owns) plays.
 *
 * <p>Timing, in ticks and scaled by {@link FrostBearEntity#cooldown(int)}: {@code initialDelay}
 * before the first use, so a fight does not open with every move at once; then {@code cooldown}
 * plus up to {@code randomExtra} after each use, so the moves drift out of step.
 */
public abstract class FrostBearAttackGoal extends Goal {

    protected final FrostBearEntity bear;
    protected @Nullable LivingEntity target;

    private final FrostBearMove move;
    private final int initialDelay;
    private final int cooldown;
    private final int randomExtra;
    /** Bear tick count from which the move may open again; -1 until the first check arms it. */
    private int readyAt = -1;

    protected FrostBearAttackGoal(FrostBearEntity bear, FrostBearMove move,
                                  int initialDelay, int cooldown, int randomExtra) {
        this.bear = bear;
        this.move = move;
        this.initialDelay = initialDelay;
        this.cooldown = cooldown;
        this.randomExtra = randomExtra;
        // MOVE and LOOK keep other goals that use those flags from walking or turning the bear
        // during a move.
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /** Whether the target fits this move right now; the target is alive and the bear idle. */
    protected abstract boolean canStart(LivingEntity target);

    /** Runs once, right after the move has been started on the bear. */
    protected void onStart(ServerLevel level) {
    }

    /** Runs every tick while the goal owns the current move, with that move's tick count. */
    protected abstract void onTick(ServerLevel level, FrostBearMove move, int tick);

    /** Whether the head should track the target on this tick of the move. */
    protected boolean lookAtTarget(FrostBearMove move, int tick) {
        return true;
    }

    /**
     * Whether the current move still belongs to this goal. Moves that chain into a follow-up
     * (crouch into leap) override this; a stun or the enrage pose replacing the move ends the goal.
     */
    protected boolean ownsMove(FrostBearMove current) {
        return current == move;
    }

    /** Straight-line distance between the bear's and the target's feet. */
    protected double distanceTo(LivingEntity target) {
        return bear.distanceTo(target);
    }

    /** Goals only run on the server, so the bear's level is always a server level here. */
    protected ServerLevel level() {
        return (ServerLevel) bear.level();
    }

    public boolean isReady() {
        if (readyAt < 0) {
            // Armed on first use rather than in the constructor, which runs while the bear is
            // still being built and long before any fight.
            readyAt = bear.tickCount + bear.cooldown(initialDelay);
        }
        // For example, a delay of 200 armed at tick 1000 makes the goal ready at 1000 +
        // cooldown(200).
        return bear.tickCount >= readyAt;
    }

    @Override
    public boolean canUse() {
        LivingEntity candidate = bear.getTarget();
        // isReady is reached only with a live target, so the first-use delay counts from the first
        // time the bear has a live target.
        if (candidate == null || !candidate.isAlive() || !isReady() || !bear.canStartMove()
                || !canStart(candidate)) {
            return false;
        }
        target = candidate;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        // The move's own timer decides the length; the target dying mid-move does not cut it short.
        return ownsMove(bear.getMove());
    }

    @Override
    public boolean isInterruptable() {
        // A move that has started plays out; only a stun or the phase change can replace it.
        return false;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // Moves act on exact ticks, so the goal must not skip any.
        return true;
    }

    @Override
    public void start() {
        // The move starts before onStart, so onStart already sees the move at tick 0.
        bear.startMove(move);
        onStart(level());
    }

    @Override
    public void tick() {
        FrostBearMove current = bear.getMove();
        int tick = bear.getMoveTick();
        // The target can die mid-move; the head stops tracking it but the move plays on.
        if (target != null && target.isAlive() && lookAtTarget(current, tick)) {
            bear.getLookControl().setLookAt(target, 30.0F, 30.0F);
        }
        onTick(level(), current, tick);
    }

    @Override
    public void stop() {
        // nextInt(randomExtra + 1) gives 0 to randomExtra inclusive. The guard skips nextInt for 0
        // or less, which it would reject.
        int extra = randomExtra > 0 ? bear.getRandom().nextInt(randomExtra + 1) : 0;
        // Counted from when the move ends, so a long move does not eat into its own cooldown.
        readyAt = bear.tickCount + bear.cooldown(cooldown + extra);
        target = null;
    }
}
