// Stand-in for Minecraft's EntityRendererProvider; the context bakes registered model layers.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
  EntityRenderer<T, ?> create(Context context);

  class Context {
    public ModelPart bakeLayer(ModelLayerLocation location) { return ModelLayerRegistry.bake(location); }
  }
}
