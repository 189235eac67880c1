package com.example.frostbear.effect;

import com.example.frostbear.FrostBear;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * The Frostbite effect itself; the stacking rules live in {@link Frostbite}.
 */
public class FrostbiteEffect extends MobEffect {
    /** Speed lost per stack: the amplifier scales it, so two stacks leave 0.84 of the speed. */
    public static final double SLOW_PER_STACK = -0.08;

    public FrostbiteEffect() {
        super(MobEffectCategory.HARMFUL, 0x9ADCF5);
        // ADD_MULTIPLIED_TOTAL scales the final speed by 1 + amount: one stack (amplifier 0)
        // leaves 0.92.
        addAttributeModifier(Attributes.MOVEMENT_SPEED, FrostBear.id("frostbite_slow"), SLOW_PER_STACK,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true; // the sprint check runs every tick; warmth keeps its own interval below
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // The amplifier is stacks minus one, so amplifier + 1 is the stack count.
        if (amplifier + 1 >= Frostbite.NO_SPRINT_STACKS && entity.isSprinting()) {
            entity.setSprinting(false);
        }
        // Keyed on the entity's own tick count, so each entity warms on its own phase.
        if (entity.tickCount % Frostbite.WARMTH_INTERVAL == 0) {
            Frostbite.warm(level, entity);
        }
        // Returning true keeps the effect running.
        return true;
    }
}
