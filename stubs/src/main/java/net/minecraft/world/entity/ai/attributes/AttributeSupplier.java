// Stand-in for Minecraft's AttributeSupplier: a type's attributes and base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeSupplier {
  final Map<Attribute, Double> base;

  private AttributeSupplier(Map<Attribute, Double> base) { this.base = base; }
  public static Builder builder() { return new Builder(); }

  public static class Builder {
    private final Map<Attribute, Double> base = new HashMap<>();

    public Builder add(Holder<Attribute> a) { return add(a, a.value().defaultValue()); }
    public Builder add(Holder<Attribute> a, double value) { base.put(a.value(), value); return this; }
    public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(base)); }
  }
}
