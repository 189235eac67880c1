// Stand-in: EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
  EntityRenderer<T, ?> create(Context context);

  /**
   * Context offers only layer baking.
   */
  class Context {
    public ModelPart bakeLayer(ModelLayerLocation location) { return ModelLayerRegistry.LAYERS.get(location).createModelData().bakeRoot(); }
  }
}
