/*
 * Draws the frost bear's model a second time with an eyes render type, using the enraged glow
 * texture while the render state's enraged flag is set and the calm eyes texture otherwise.
 */
package com.example.frostbear.client;

import com.example.frostbear.FrostBear;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class FrostBearEyesFeatureRenderer
    extends RenderLayer<FrostBearRenderState, FrostBearEntityModel> {
  private static final RenderType CALM =
      RenderTypes.eyes(FrostBear.id("textures/entity/frost_bear_eyes.png"));
  private static final RenderType ENRAGED =
      RenderTypes.eyes(FrostBear.id("textures/entity/frost_bear_glow_enraged.png"));

  public FrostBearEyesFeatureRenderer(
      RenderLayerParent<FrostBearRenderState, FrostBearEntityModel> renderer) {
    super(renderer);
  }

  public void submit(
      PoseStack pose,
      SubmitNodeCollector nodeCollector,
      int lightCoords,
      FrostBearRenderState state,
      float yRot,
      float xRot) {
    // Reuses the parent model and the same state, so the glow follows the body pose already set
    // for this frame; the overlay is disabled so the hurt tint doesn't colour the eyes, and the
    // state's outline colour is passed through.
    nodeCollector
        .order(2)
        .submitModel(
            this.getParentModel(),
            state,
            pose,
            state.enraged ? ENRAGED : CALM,
            lightCoords,
            OverlayTexture.NO_OVERLAY,
            state.outlineColor,
            null);
  }
}
