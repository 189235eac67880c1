// Stand-in: Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
  private final S any;

  public StateDefinition(S any) { this.any = any; }
  public S any() { return any; }

  public static class Builder<O, S> {
    public final Map<Property<?>, Comparable<?>> values = new HashMap<>();

    public Builder<O, S> add(Property<?>... properties) {
      // Only one state exists, with each property at its first possible value.
      for (Property<?> p : properties) values.put(p, p.getPossibleValues().get(0));
      return this;
    }
  }
}
