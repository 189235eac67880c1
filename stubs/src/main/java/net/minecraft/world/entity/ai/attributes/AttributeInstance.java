// Stand-in for Minecraft's AttributeInstance: base plus modifiers, combined as Minecraft does.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public class AttributeInstance {
  private final Holder<Attribute> attribute;
  private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
  private double base;

  public AttributeInstance(Holder<Attribute> attribute, double base) { this.attribute = attribute; this.base = base; }
  public double getBaseValue() { return base; }
  public void setBaseValue(double v) { base = v; }
  public AttributeModifier getModifier(Identifier id) { return modifiers.get(id); }
  public void addTransientModifier(AttributeModifier m) { modifiers.put(m.id(), m); }
  public void addOrReplacePermanentModifier(AttributeModifier m) { modifiers.put(m.id(), m); }
  public boolean removeModifier(Identifier id) { return modifiers.remove(id) != null; }

  public double getValue() {
    double v = base, r;
    for (AttributeModifier m : modifiers.values()) if (m.operation() == Operation.ADD_VALUE) v += m.amount();
    r = v;
    for (AttributeModifier m : modifiers.values()) if (m.operation() == Operation.ADD_MULTIPLIED_BASE) r += v * m.amount();
    for (AttributeModifier m : modifiers.values()) if (m.operation() == Operation.ADD_MULTIPLIED_TOTAL) r *= 1 + m.amount();
    return attribute.value().sanitizeValue(r);
  }
}
