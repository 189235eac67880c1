package com.example.frostbear.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;

/**
 * Heart of Winter: Frostbite checks for it to ward off frost, and its pulse chills the hostile
 * mobs around the bearer.
 */
public class WintersHeartEffect extends MobEffect {
    /**
     * Measured as true distance from the bearer, in blocks.
     */
    public static final double AURA_RADIUS = 5.0;
    public static final int PULSE_INTERVAL = 20;

    public WintersHeartEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7FDBFF);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true; // the pulse follows the bearer's own tick count, see applyEffectTick
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // Once every 20 ticks of the bearer's own age, whatever the effect's remaining duration.
        if (entity.tickCount % PULSE_INTERVAL != 0) {
            return true;
        }
        // True distance, not the box: the box corners lie beyond the radius. Solid cover between
        // the bearer and the mob shields it.
        for (Mob mob : level.getEntitiesOfClass(Mob.class, entity.getBoundingBox().inflate(AURA_RADIUS),
                m -> m instanceof Enemy && m != entity && m.isAlive()
                        && entity.distanceTo(m) <= AURA_RADIUS && entity.hasLineOfSight(m))) {
            // The filter skips the bearer itself, in case the bearer is a hostile mob.
            Frostbite.apply(mob, 1, entity);
        }
        return true;
    }
}
