// Stand-in: Minecraft's Attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue, double max) {}
