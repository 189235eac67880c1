// Stand-in for Minecraft's Attribute: a default and an upper bound.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue, double max) {
  public double sanitizeValue(double v) { return Math.max(0, Math.min(max, v)); }
}
