package com.example.frostbear.client;

import com.example.frostbear.FrostBear;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;

/**
 * Draws cracks in the frost coat while fire has thawed the bear's guard, so players can see when
 * the frontal guard is down.
 */
public class FrostBearCracksLayer extends RenderLayer<FrostBearRenderState, FrostBearEntityModel> {
  /**
   * Translucent so the cracks texture can be mostly empty and only darken the thawed seams.
   */
  private static final RenderType CRACKS =
      RenderTypes.entityTranslucent(FrostBear.id("textures/entity/frost_bear_cracks.png"));

  public FrostBearCracksLayer(
      RenderLayerParent<FrostBearRenderState, FrostBearEntityModel> renderer) {
    super(renderer);
  }

  /**
   * Draws the parent's already-posed model again with the cracks texture, so the cracks follow
   * every move. It uses the bear's own light but no hurt overlay, so a hit does not tint the
   * cracks.
   */
  @Override
  public void submit(
      PoseStack pose,
      SubmitNodeCollector nodeCollector,
      int lightCoords,
      FrostBearRenderState state,
      float yRot,
      float xRot) {
    // An intact guard shows the plain coat; nothing to add.
    if (!state.guardThawed) {
      return;
    }
    // Order 1 puts the cracks over the base model but under the eyes (order 2), so the glow stays
    // unbroken.
    nodeCollector
        .order(1)
        .submitModel(
            this.getParentModel(),
            state,
            pose,
            CRACKS,
            lightCoords,
            OverlayTexture.NO_OVERLAY,
            state.outlineColor,
            null);
  }
}
