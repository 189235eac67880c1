package com.example.frostbear.entity.goal;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.registry.ModSounds;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Paws the ground, then rushes in a straight line at where the target stood. The heading is locked
 * once, so a player can sidestep it, and steering it into a wall stuns the bear.
 */
public class FrostBearChargeGoal extends FrostBearAttackGoal {

    /**
     * Charges only from 7 to 20 blocks away.
     */
    private static final double MIN_RANGE = 7.0;
    private static final double MAX_RANGE = 20.0;
    /**
     * Ticks of pawing before the rush. The bear tracks the target until this tick, and the heading
     * is taken on it.
     */
    private static final int WINDUP = 14;
    /** Blocks per tick; set every tick so ground friction never slows the rush down. */
    private static final double SPEED = 0.55;
    private static final float DAMAGE = 16.0F;

    private Vec3 heading = Vec3.ZERO;

    public FrostBearChargeGoal(FrostBearEntity bear) {
        super(bear, FrostBearMove.CHARGE, 120, 260, 100);
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        double d = distanceTo(target);
        // Only on level ground it can see across; a target above or out of reach gets other answers.
        return d >= MIN_RANGE && d <= MAX_RANGE && bear.onGround()
                && Math.abs(target.getY() - bear.getY()) < 1.5
                && !bear.isTargetUnreachable() && bear.hasLineOfSight(target);
    }

    @Override
    protected void onStart(ServerLevel level) {
        bear.playSound(ModSounds.FROST_BEAR_GROWL.get(), 2.0F, 0.6F);
    }

    @Override
    protected boolean lookAtTarget(FrostBearMove move, int tick) {
        // After the lock the bear no longer turns, so its yaw stays on the heading.
        return tick < WINDUP;
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        if (tick < WINDUP) {
            if (tick % 3 == 0) {
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SNOW_BLOCK.defaultBlockState()),
                        bear.getX(), bear.getY() + 0.1, bear.getZ(), 6, 0.8, 0.05, 0.8, 0.1);
            }
            return;
        }
        if (tick == WINDUP) {
            // No crash check on this tick, because any collision now came from a wind-up step.
            lockHeading();
        } else if (bear.horizontalCollision) {
            // Collision is from the previous tick's step, which was already part of the rush.
            crash(level);
            return;
        }
        // Only horizontal speed is replaced, so gravity still acts. 0.55 per tick is 11 blocks a
        // second.
        bear.setDeltaMovement(heading.x * SPEED, bear.getDeltaMovement().y, heading.z * SPEED);
        // Marks the new velocity to be sent to clients at once.
        bear.hurtMarked = true;
        if (tick % 2 == 0) {
            level.sendParticles(ParticleTypes.POOF, bear.getX(), bear.getY() + 0.2, bear.getZ(), 3, 0.6, 0.1, 0.6, 0.02);
        }

        // One hit ends the move. A dead or missing target lets the rush run on until a wall stops
        // it or the move ends.
        if (target != null && target.isAlive() && reached(target)) {
            bear.swipe(level, target, DAMAGE, bear.getRandom().nextBoolean());
            bear.endMove();
        }
    }

    private void lockHeading() {
        Vec3 to = target != null ? target.position().subtract(bear.position()) : bear.getViewVector(1.0F);
        // A target straight above leaves no horizontal part; the normalized zero vector then keeps
        // the bear in place.
        heading = new Vec3(to.x, 0.0, to.z).normalize();
        // Minecraft yaw is 0 facing +Z. Heading (0, 0, 1) gives atan2 90° minus 90° = 0°.
        float yaw = (float) Math.toDegrees(Mth.atan2(heading.z, heading.x)) - 90.0F;
        bear.setYRot(yaw);
        bear.yBodyRot = yaw;
        bear.playSound(ModSounds.FROST_BEAR_CHARGE.get(), 2.4F, 0.9F);
    }

    private boolean reached(LivingEntity target) {
        // For example, widths 2.0 and 0.6 connect within 1.3 + 0.8 = 2.1 blocks.
        double horizontal = Math.hypot(target.getX() - bear.getX(), target.getZ() - bear.getZ());
        // Touching, plus a little slack for the step the bear makes after this check.
        return horizontal <= (bear.getBbWidth() + target.getBbWidth()) * 0.5 + 0.8
                && Math.abs(target.getY() - bear.getY()) < 2.0;
    }

    private void crash(ServerLevel level) {
        bear.smashAround(level, 2);
        // A small rebound off the wall before the stun sets in.
        bear.setDeltaMovement(-heading.x * 0.3, 0.2, -heading.z * 0.3);
        bear.hurtMarked = true;
        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.PACKED_ICE.defaultBlockState()),
                bear.getX(), bear.getY(1.0), bear.getZ(), 40, 1.0, 0.6, 1.0, 0.2);
        // The stun replaces the charge move, which is what ends this goal.
        bear.stun(level, FrostBearEntity.CHARGE_STUN_TICKS);
    }
}
