// Stand-in for Fabric's EntityRendererRegistry; create(type) builds the registered renderer.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public final class EntityRendererRegistry {
  private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

  public static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) { PROVIDERS.put(type, provider); }

  @SuppressWarnings("unchecked")
  public static <E extends Entity> EntityRenderer<E, ?> create(EntityType<E> type) {
    return ((EntityRendererProvider<E>) Objects.requireNonNull(PROVIDERS.get(type), "No renderer")).create(new EntityRendererProvider.Context());
  }
}
