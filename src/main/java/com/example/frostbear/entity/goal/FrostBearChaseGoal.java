package com.example.frostbear.entity.goal;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

import org.jspecify.annotations.Nullable;

/**
 * The fallback whenever no special attack fits: walk up to the target and maul it, slamming the
 * ground now and then or when several players crowd in.
 */
public class FrostBearChaseGoal extends Goal {

    private static final double SPEED = 1.1;
    /** Downswing of the maul, where the model's paw comes through. */
    private static final int MAUL_HIT = 20;
    private static final int SLAM_HIT = 14;
    private static final double SLAM_RADIUS = 4.0;
    private static final float SLAM_DAMAGE = 10.0F;
    /** Breather between two melee moves, before phase and difficulty scaling. */
    private static final int ATTACK_GAP = 10;

    private final FrostBearEntity bear;
    /**
     * Set in canUse. Once the bear's target changes the goal stops, except while a move it opened
     * is running.
     */
    private @Nullable LivingEntity target;
    /** The melee move this goal opened, or NONE while walking. */
    private FrostBearMove attack = FrostBearMove.NONE;
    /**
     * Melee moves opened so far. It is never reset, so the every-third slam count carries over
     * between chases.
     */
    private int attacks;
    /**
     * Bear tickCount at which the next melee move may open. It is 0 at first, so the first blow is
     * immediate.
     */
    private int nextAttack;
    /**
     * Zero at start, so the first walking tick paths at once.
     */
    private int repath;

    public FrostBearChaseGoal(FrostBearEntity bear) {
        this.bear = bear;
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        target = bear.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        // Comparing with the bear's current move means a stun or another move that replaced the
        // maul ends the goal.
        if (attack != FrostBearMove.NONE && bear.getMove() == attack) {
            return true; // a maul in progress finishes even if the target changes or dies
        }
        return target != null && target.isAlive() && target == bear.getTarget();
    }

    @Override
    public boolean isInterruptable() {
        // Other goals may only take over while the bear is walking, never mid-swing.
        return attack == FrostBearMove.NONE;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // Without this the selector ticks the goal only every other tick, and the exact hit ticks
        // could be skipped.
        return true;
    }

    @Override
    public void start() {
        repath = 0;
        attack = FrostBearMove.NONE;
    }

    @Override
    public void stop() {
        bear.getNavigation().stop();
        target = null;
        attack = FrostBearMove.NONE;
    }

    @Override
    public void tick() {
        if (target == null) {
            return;
        }
        ServerLevel level = (ServerLevel) bear.level();
        if (attack != FrostBearMove.NONE && bear.getMove() == attack) {
            tickAttack(level, bear.getMoveTick());
            return;
        }
        attack = FrostBearMove.NONE;
        bear.getLookControl().setLookAt(target, 30.0F, 30.0F);
        if (!bear.canStartMove()) {
            return; // stunned, enraging or another goal's move: wait it out
        }
        if (bear.isWithinMeleeAttackRange(target)) {
            bear.getNavigation().stop();
            if (bear.tickCount >= nextAttack) {
                open(level);
            }
            return;
        }
        // Re-path every few ticks rather than every tick: the target moves, paths are not free.
        if (--repath <= 0) {
            // Waits 5 to 10 ticks.
            repath = 5 + bear.getRandom().nextInt(6);
            bear.getNavigation().moveTo(target, SPEED);
        }
    }

    private void open(ServerLevel level) {
        attacks++;
        // Every third blow is a slam, and a crowd of players gets one at once.
        boolean crowded = bear.nearbyPlayers(level, SLAM_RADIUS).size() >= 2;
        // Attack counts 1, 2 and 3 give maul, maul, slam. A crowd slam still advances the count.
        attack = crowded || attacks % 3 == 0 ? FrostBearMove.SLAM : FrostBearMove.MAUL;
        bear.startMove(attack);
        nextAttack = bear.tickCount + attack.duration + bear.cooldown(ATTACK_GAP);
    }

    private void tickAttack(ServerLevel level, int tick) {
        if (attack == FrostBearMove.MAUL) {
            // This may still be the target the move opened on, even if the bear has switched
            // since.
            if (tick < MAUL_HIT && target.isAlive()) {
                bear.getLookControl().setLookAt(target, 30.0F, 30.0F);
            }
            if (tick == MAUL_HIT) {
                maul(level);
            }
        } else if (tick == SLAM_HIT) {
            bear.shockwave(level, bear.position(), SLAM_RADIUS, SLAM_DAMAGE, 1);
            bear.smashAround(level, 2);
        }
    }

    private void maul(ServerLevel level) {
        // The target may have stepped back during the wind-up; then the paw only hits air.
        if (target.isAlive() && bear.isWithinMeleeAttackRange(target)) {
            bear.doHurtTarget(level, target);
        }
    }
}
