/*
 * Drives the frost bear's breath attack through the hooks of its base attack goal. For the first
 * 16 ticks the bear tracks its target while inhale draws snowflakes toward its mouth. At tick 16
 * the heading to the target is frozen in baseYaw. From then until tick 47, onTick sweeps the look
 * direction across that heading while emitCone draws the breath and damages whoever is inside the
 * cone. Damage and frostbite come on fixed tick intervals rather than every tick.
 */
package com.example.frostbear.entity.goal;

import com.example.frostbear.effect.Frostbite;
import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.registry.ModParticles;
import com.example.frostbear.registry.ModSounds;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class FrostBearBreathGoal extends FrostBearAttackGoal {

    private static final double RANGE = 9.0;
    /**
     * Cosine of the cone's half-angle: a victim is inside when the angle between the look vector
     * and the line to its eyes is at most 32 degrees.
     */
    private static final double CONE_COS = Math.cos(Math.toRadians(32.0));
    /**
     * The sweep reaches this many degrees to each side of baseYaw.
     */
    private static final float SWEEP_DEGREES = 28.0F;

    /**
     * Heading to the target at tick 16, in yaw degrees; it is held for the whole sweep, so the
     * breath does not follow a moving target.
     */
    private float baseYaw;

    public FrostBearBreathGoal(FrostBearEntity bear) {
        super(bear, FrostBearMove.BREATH, 160, 240, 120);
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        double d = distanceTo(target);
        // Needs a gap of more than 4 and less than 15 blocks, plus a clear view.
        return d > 4.0 && d < 15.0 && bear.hasLineOfSight(target);
    }

    @Override
    protected void onStart(ServerLevel level) {
        bear.playSound(ModSounds.FROST_BEAR_INHALE.get(), 2.0F, 1.0F);
    }

    @Override
    protected boolean lookAtTarget(FrostBearMove move, int tick) {
        return tick < 16;
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        if (tick < 16) {
            inhale(level, tick);
            return;
        }

        if (tick == 16 && target != null) {
            // atan2 gives the angle from +X; subtracting 90 converts it to yaw, where 0 faces +Z,
            // matching the -sin, cos look vector used below.
            baseYaw = (float) Math.toDegrees(Mth.atan2(target.getZ() - bear.getZ(), target.getX() - bear.getX())) - 90.0F;
            bear.playSound(ModSounds.FROST_BEAR_BREATH.get(), 2.0F, 1.0F);
        }

        // The breath ends after tick 47; later ticks do nothing here.
        if (tick >= 48) {
            return;
        }

        // Sweep the breath from one side to the other over 32 ticks
        float progress = (tick - 16) / 32.0F;
        // The offset runs from -28 degrees at tick 16, through 0 at tick 32, to about +26 degrees
        // at tick 47.
        float yaw = baseYaw + SWEEP_DEGREES * (2.0F * progress - 1.0F);

        Vec3 eye = bear.getEyePosition();
        // Looks at a point 8 blocks along the yaw and 1.5 below eye level, which tilts the breath
        // downward.
        bear.getLookControl().setLookAt(
                eye.x - Math.sin(yaw * Mth.DEG_TO_RAD) * 8.0,
                eye.y - 1.5,
                eye.z + Math.cos(yaw * Mth.DEG_TO_RAD) * 8.0,
                40.0F, 40.0F);

        // Damage comes on every fourth tick and frostbite on every eighth: from tick 16 to 47 that
        // is 8 hits of 2 (16 in total) and 4 frostbite applications.
        emitCone(level, tick % 4 == 0, tick % 8 == 0);
    }

    private void inhale(ServerLevel level, int tick) {
        // Runs only on even ticks.
        if (tick % 2 != 0) {
            return;
        }
        RandomSource random = bear.getRandom();
        Vec3 look = bear.getViewVector(1.0F).normalize();
        Vec3 mouth = mouth(look);
        for (int i = 0; i < 4; i++) {
            Vec3 from = mouth.add(look.scale(3.0 + random.nextDouble() * 3.0))
                    .add((random.nextDouble() - 0.5) * 3.0,
                            (random.nextDouble() - 0.5) * 2.0,
                            (random.nextDouble() - 0.5) * 3.0);
            Vec3 toward = mouth.subtract(from).normalize();
            // With a count of zero, the three offsets act as the particle's direction and the last
            // argument as its speed, so each flake moves toward the mouth.
            level.sendParticles(ParticleTypes.SNOWFLAKE,
                    from.x, from.y, from.z,
                    0, toward.x, toward.y, toward.z, 0.35);
        }
    }

    private Vec3 mouth(Vec3 look) {
        // Sits 1.8 blocks ahead of the eyes and 0.4 lower.
        return bear.getEyePosition().add(look.scale(1.8)).add(0.0, -0.4, 0.0);
    }

    private void emitCone(ServerLevel level, boolean damageTick, boolean frostbiteTick) {
        RandomSource random = bear.getRandom();
        Vec3 look = bear.getViewVector(1.0F).normalize();
        Vec3 mouth = mouth(look);

        for (int i = 0; i < 6; i++) {
            // Particles appear 1 to 10 blocks ahead; the spread widens with distance and is about
            // 0.9 across at 5 blocks.
            double dist = 1.0 + random.nextDouble() * RANGE;
            double spread = 0.18 * dist;
            double px = mouth.x + look.x * dist + (random.nextDouble() - 0.5) * spread;
            double py = mouth.y + look.y * dist + (random.nextDouble() - 0.5) * spread;
            double pz = mouth.z + look.z * dist + (random.nextDouble() - 0.5) * spread;
            level.sendParticles(ModParticles.FROST_BREATH.get(), px, py, pz, 0,
                    look.x * 0.2, look.y * 0.2, look.z * 0.2, 1.0);
            level.sendParticles(ParticleTypes.SNOWFLAKE, px, py, pz, 1, 0.0, 0.0, 0.0, 0.01);
        }

        if (!damageTick) {
            return;
        }

        // The box only narrows the search; the distance, cone and sight checks below decide the
        // hits. Other frost bears are never hurt.
        List<LivingEntity> victims = level.getEntitiesOfClass(
                LivingEntity.class,
                bear.getBoundingBox().inflate(RANGE),
                e -> e != bear && !(e instanceof FrostBearEntity) && e.isAlive());

        for (LivingEntity victim : victims) {
            Vec3 to = victim.getEyePosition().subtract(mouth);
            // Distance is measured from the mouth to the victim's eyes.
            if (to.length() > RANGE) {
                continue;
            }
            if (look.dot(to.normalize()) < CONE_COS) {
                continue;
            }
            if (!bear.hasLineOfSight(victim)) {
                continue;
            }
            victim.hurtServer(level, bear.damageSources().freeze(), 2.0F);
            if (frostbiteTick) {
                Frostbite.apply(victim, 1, bear);
            }
            victim.push(look.x * 0.1, 0.02, look.z * 0.1);
            victim.hurtMarked = true;
        }
    }
}
