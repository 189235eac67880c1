// Stand-in: Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public class AttributeInstance {
  private final Attribute attribute;
  private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
  private double base;

  public AttributeInstance(Attribute a, double b) { attribute = a; base = b; }
  public void setBaseValue(double v) { base = v; }
  public AttributeModifier getModifier(Identifier id) { return modifiers.get(id); }
  public void addOrReplacePermanentModifier(AttributeModifier m) { modifiers.put(m.id(), m); }
  public boolean removeModifier(Identifier id) { return modifiers.remove(id) != null; }

  public double getValue() {
    double v = base, r;
    for (var m : modifiers.values()) if (m.operation() == Operation.ADD_VALUE) v += m.amount();
    r = v;
    for (var m : modifiers.values()) if (m.operation() == Operation.ADD_MULTIPLIED_BASE) r += v * m.amount();
    for (var m : modifiers.values()) if (m.operation() == Operation.ADD_MULTIPLIED_TOTAL) r *= 1 + m.amount();
    // Clamps at zero, not the attribute's own minimum, and recomputes on every call with no
    // caching.
    return Math.max(0, Math.min(attribute.max(), r));
  }
}
