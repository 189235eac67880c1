// Stand-in for Minecraft's AttributeMap: instances made from the type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeMap {
  private final AttributeSupplier supplier;
  private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

  public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

  public AttributeInstance getInstance(Holder<Attribute> a) {
    Double base = supplier.base.get(a.value());
    return base == null ? null : instances.computeIfAbsent(a.value(), k -> new AttributeInstance(a, base));
  }

  public double getValue(Holder<Attribute> a) { AttributeInstance i = getInstance(a); return i != null ? i.getValue() : a.value().defaultValue(); }
}
