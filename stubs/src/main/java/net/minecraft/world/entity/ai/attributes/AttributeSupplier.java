// Stand-in: Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public record AttributeSupplier(Map<Attribute, Double> base) {
  public static Builder builder() { return new Builder(); }

  public static class Builder {
    private final Map<Attribute, Double> base = new HashMap<>();

    public Builder add(Holder<Attribute> a, double v) { base.put(a.value(), v); return this; }
    public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(base)); }
  }
}
