// Stand-in: RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;

public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
  private final RenderLayerParent<S, M> renderer;

  public RenderLayer(RenderLayerParent<S, M> renderer) { this.renderer = renderer; }
  public M getParentModel() { return renderer.getModel(); }
  public abstract void submit(PoseStack pose, SubmitNodeCollector collector, int lightCoords, S state, float yRot, float xRot);
}
