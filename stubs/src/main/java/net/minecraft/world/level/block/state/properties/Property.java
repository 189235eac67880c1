// Stand-in: Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
  private final String name;
  private final List<T> values;

  Property(String name, List<T> values) { this.name = name; this.values = values; }
  public List<T> getPossibleValues() { return values; }
  public String toString() { return name; }
}
