// Stand-in: Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public final class DefaultAttributes {
  private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

  /**
   * The real class has no put method.
   */
  public static void put(EntityType<?> type, AttributeSupplier s) { SUPPLIERS.put(type, s); }
  public static AttributeSupplier getSupplier(EntityType<?> type) { return SUPPLIERS.getOrDefault(type, new AttributeSupplier(Map.of())); }
}
