// Stand-in: EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class EntityRendererRegistry {
  private static final Map<EntityType<?>, EntityRendererProvider> PROVIDERS = new HashMap<>();

  public static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) { PROVIDERS.put(type, provider); }
  /**
   * Not part of Fabric's API; an unregistered type throws NullPointerException.
   */
  public static <E extends Entity> EntityRenderer<E, ?> create(EntityType<E> type) { return PROVIDERS.get(type).create(new EntityRendererProvider.Context()); }
}
