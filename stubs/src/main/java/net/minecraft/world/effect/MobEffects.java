// Stand-in: Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public final class MobEffects {
  /**
   * Only five effects exist in this stub, each with colour 0 instead of the game's colour.
   */
  public static final Holder<MobEffect> SLOWNESS = reg("slowness", Attributes.MOVEMENT_SPEED, -0.15, Operation.ADD_MULTIPLIED_TOTAL),
      MINING_FATIGUE = reg("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 0)),
      STRENGTH = reg("strength", Attributes.ATTACK_DAMAGE, 3, Operation.ADD_VALUE), WEAKNESS = reg("weakness", Attributes.ATTACK_DAMAGE, -4, Operation.ADD_VALUE),
      REGENERATION = reg("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 0) {
        public boolean applyEffectTick(ServerLevel l, LivingEntity e, int amp) { e.heal(1); return true; }
        public boolean shouldApplyEffectTickThisTick(int d, int amp) { return (50 >> amp) == 0 || d % (50 >> amp) == 0; }
      });

  private static Holder<MobEffect> reg(String name, Holder<Attribute> a, double amount, Operation op) {
    return reg(name, new MobEffect(amount > 0 ? MobEffectCategory.BENEFICIAL : MobEffectCategory.HARMFUL, 0).addAttributeModifier(a, Identifier.withDefaultNamespace("effect." + name), amount, op));
  }

  private static Holder<MobEffect> reg(String name, MobEffect effect) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), effect); }
}
