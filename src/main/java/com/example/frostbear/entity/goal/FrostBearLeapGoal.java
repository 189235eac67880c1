/*
 * Runs the bear's leap as two moves. During LEAP_CROUCH the bear faces its target while a
 * snowflake ring marks where it would land. On the crouch's last tick the start and landing points
 * are fixed and LEAP begins. In LEAP each tick sets the velocity to follow a parabolic arc toward
 * the landing point until the bear touches down or runs out of time. land then triggers the
 * shockwave and smash, and the move ends 12 ticks later.
 */
package com.example.frostbear.entity.goal;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.registry.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class FrostBearLeapGoal extends FrostBearAttackGoal {

    private static final int FLIGHT_TICKS = 22;
    /**
     * Below this distance the bear leaps only if its target is unreachable.
     */
    private static final double MIN_RANGE = 9.0;
    private static final double MAX_RANGE = 24.0;
    private static final double LAND_RADIUS = 3.5;
    private static final float LAND_DAMAGE = 10.0F;

    /**
     * Both points are captured on the crouch's last tick, so the landing spot does not follow the
     * target during the flight.
     */
    private Vec3 start = Vec3.ZERO;
    private Vec3 landing = Vec3.ZERO;
    /**
     * LEAP ticks flown; it is incremented before use, so the first airborne tick is 1.
     */
    private int flight;
    /**
     * Tick of touchdown, or -1 while airborne; reset in onStart so a new leap does not inherit the
     * previous one.
     */
    private int landedAt = -1;

    public FrostBearLeapGoal(FrostBearEntity bear) {
        super(bear, FrostBearMove.LEAP_CROUCH, 0, 160, 60);
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        double d = distanceTo(target);
        return bear.isEnraged()
                && bear.onGround()
                && d <= MAX_RANGE
                && (d >= MIN_RANGE || bear.isTargetUnreachable());
    }

    public boolean canAnswer(LivingEntity target) {
        // Unlike canStart, needs neither ground contact nor the minimum range.
        return isReady() && bear.isEnraged() && distanceTo(target) <= MAX_RANGE;
    }

    @Override
    protected boolean ownsMove(FrostBearMove current) {
        // Both phases count as this goal's move, including the LEAP it starts itself.
        return current == FrostBearMove.LEAP_CROUCH || current == FrostBearMove.LEAP;
    }

    @Override
    protected boolean lookAtTarget(FrostBearMove move, int tick) {
        return move == FrostBearMove.LEAP_CROUCH;
    }

    @Override
    protected void onStart(ServerLevel level) {
        landedAt = -1;
        bear.playSound(SoundEvents.POLAR_BEAR_WARNING, 2.2F, 0.5F);
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        if (move == FrostBearMove.LEAP_CROUCH) {
            if (target == null) {
                return;
            }
            if (tick % 2 == 0) {
                markLanding(level, target.position());
            }
            if (tick == FrostBearMove.LEAP_CROUCH.duration - 1) {
                start = bear.position();
                landing = target.position();
                flight = 0;

                // The atan2 angle from +X minus 90 gives a yaw where 0 faces +Z; the bear is
                // turned toward the landing spot before launch.
                float yaw = (float) Math.toDegrees(Mth.atan2(landing.z - start.z, landing.x - start.x)) - 90.0F;
                bear.setYRot(yaw);
                bear.yBodyRot = yaw;
                bear.startMove(FrostBearMove.LEAP);
                bear.playSound(ModSounds.FROST_BEAR_CHARGE.get(), 2.4F, 0.6F);
            }
            return;
        }

        if (landedAt >= 0) {
            // After landing, the bear stays in LEAP for 12 more ticks before the move ends.
            if (tick - landedAt >= 12) {
                bear.endMove();
            }
            return;
        }

        flight++;
        if (flight % 2 == 0) {
            markLanding(level, landing);
        }

        // Parabolic arc from start to landing, steered by setting velocity each tick
        double p = Math.min(1.0, flight / (double) FLIGHT_TICKS);
        // The arc peaks at 4 blocks plus any climb: start y 64 and landing y 66 give a height of
        // 6, and 4p(1-p) reaches 1 at flight 11, lifting the bear 6 blocks above the straight line
        // there.
        double height = 4.0 + Math.max(0.0, landing.y - start.y);
        Vec3 desired = start.lerp(landing, p).add(0.0, height * 4.0 * p * (1.0 - p), 0.0);
        // The velocity is the gap from the current position to the desired point, so each tick
        // aims to close that gap fully.
        bear.setDeltaMovement(desired.subtract(bear.position()));
        bear.hurtMarked = true;

        // After the 22-tick arc the bear lands once it touches ground, or regardless of that after
        // 8 extra ticks.
        boolean arrived = flight >= FLIGHT_TICKS && (bear.onGround() || flight >= FLIGHT_TICKS + 8);
        // Touching ground past the midpoint (flight over 11) ends the leap early.
        boolean earlyTouchdown = flight > FLIGHT_TICKS / 2 && bear.onGround();
        // Keeps the 12 recovery ticks inside LEAP's duration.
        boolean outOfTime = tick >= FrostBearMove.LEAP.duration - 12 - 1;

        if (arrived || earlyTouchdown || outOfTime) {
            land(level, tick);
        }
    }

    private void land(ServerLevel level, int tick) {
        landedAt = tick;
        Vec3 motion = bear.getDeltaMovement();
        // Stops horizontal motion and keeps only downward vertical speed, so the bear does not
        // keep rising after landing.
        bear.setDeltaMovement(0.0, Math.min(0.0, motion.y), 0.0);
        bear.shockwave(level, bear.position(), LAND_RADIUS, LAND_DAMAGE, 2);
        bear.smashAround(level, 2);
        bear.clearUnreachable();
    }

    private void markLanding(ServerLevel level, Vec3 at) {
        // Sixteen flakes 22.5 degrees apart on a circle of LAND_RADIUS, the shockwave's reach.
        for (int i = 0; i < 16; i++) {
            double angle = Math.PI * 2.0 * i / 16.0;
            level.sendParticles(ParticleTypes.SNOWFLAKE,
                    at.x + Math.cos(angle) * LAND_RADIUS,
                    at.y + 0.15,
                    at.z + Math.sin(angle) * LAND_RADIUS,
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
