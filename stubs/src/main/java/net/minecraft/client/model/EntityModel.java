// Stand-in: EntityModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.resources.*;

public abstract class EntityModel<T extends EntityRenderState> {
  protected EntityModel(ModelPart root) {}
  public RenderType renderType(Identifier texture) { return RenderTypes.entityCutoutNoCull(texture); }
  public void setupAnim(T state) {}
}
