// Stand-in for Minecraft's MobEffects: the vanilla effects in use.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;

public final class MobEffects {
  public static final Holder<MobEffect> SLOWNESS = reg("slowness", new MobEffect(MobEffectCategory.HARMFUL, 0x8BAFE0).addAttributeModifier(Attributes.MOVEMENT_SPEED, id("effect.slowness"), -0.15, Operation.ADD_MULTIPLIED_TOTAL)),
      MINING_FATIGUE = reg("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 0x4A4217).addAttributeModifier(Attributes.ATTACK_SPEED, id("effect.mining_fatigue"), -0.1, Operation.ADD_MULTIPLIED_TOTAL)),
      STRENGTH = reg("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFC700).addAttributeModifier(Attributes.ATTACK_DAMAGE, id("effect.strength"), 3, Operation.ADD_VALUE)),
      WEAKNESS = reg("weakness", new MobEffect(MobEffectCategory.HARMFUL, 0x484D48).addAttributeModifier(Attributes.ATTACK_DAMAGE, id("effect.weakness"), -4, Operation.ADD_VALUE)),
      REGENERATION = reg("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB) {
        public boolean applyEffectTick(ServerLevel level, LivingEntity e, int amplifier) { e.heal(1); return true; }
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return (50 >> amplifier) == 0 || duration % (50 >> amplifier) == 0; }
      });

  private static Identifier id(String path) { return Identifier.withDefaultNamespace(path); }
  private static Holder<MobEffect> reg(String name, MobEffect effect) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, id(name), effect); }
}
