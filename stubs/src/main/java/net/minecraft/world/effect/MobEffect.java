// Stand-in: Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
  private final Map<Holder<Attribute>, AttributeModifier> modifiers = new HashMap<>();

  /**
   * Category and colour are dropped here, while the game keeps both.
   */
  protected MobEffect(MobEffectCategory c, int color) {}
  public MobEffect addAttributeModifier(Holder<Attribute> a, Identifier id, double amount, AttributeModifier.Operation op) { modifiers.put(a, new AttributeModifier(id, amount, op)); return this; }
  public boolean applyEffectTick(ServerLevel l, LivingEntity e, int amp) { return true; }
  public boolean shouldApplyEffectTickThisTick(int d, int amp) { return false; }
  public void addAttributeModifiers(LivingEntity e, int amp) { modifiers.forEach((a, m) -> e.getAttribute(a).addOrReplacePermanentModifier(new AttributeModifier(m.id(), m.amount() * (amp + 1), m.operation()))); }
  public void removeAttributeModifiers(LivingEntity e) { modifiers.forEach((a, m) -> e.getAttribute(a).removeModifier(m.id())); }
}
