// Stand-in for Minecraft's MobEffect: attribute modifiers scaled by amplifier, tick hooks.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
  private final Map<Holder<Attribute>, AttributeModifier> modifiers = new LinkedHashMap<>();

  protected MobEffect(MobEffectCategory category, int color) {}
  public MobEffect addAttributeModifier(Holder<Attribute> a, Identifier id, double amount, AttributeModifier.Operation op) { modifiers.put(a, new AttributeModifier(id, amount, op)); return this; }
  public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return true; }
  public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

  public void addAttributeModifiers(AttributeMap map, int amplifier) {
    modifiers.forEach((a, m) -> { AttributeInstance i = map.getInstance(a); if (i != null) i.addTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation())); });
  }

  public void removeAttributeModifiers(AttributeMap map) { modifiers.forEach((a, m) -> { AttributeInstance i = map.getInstance(a); if (i != null) i.removeModifier(m.id()); }); }
}
