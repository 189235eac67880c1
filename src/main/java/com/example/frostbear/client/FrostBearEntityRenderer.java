/*
 * Renders the frost bear as a mob model with one fixed texture and a shadow radius of 1.75, with a
 * cracks layer and an eyes layer drawn on top. Each frame, extractRenderState copies the entity's
 * animation timers and status flags into a FrostBearRenderState, and the model and both layers
 * read that state instead of the entity.
 */
package com.example.frostbear.client;

import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class FrostBearEntityRenderer
    extends MobRenderer<FrostBearEntity, FrostBearRenderState, FrostBearEntityModel> {
  private static final Identifier TEXTURE =
      Identifier.fromNamespaceAndPath("frostbear", "textures/entity/frost_bear.png");

  public FrostBearEntityRenderer(EntityRendererProvider.Context context) {
    super(context, new FrostBearEntityModel(context.bakeLayer(ModModelLayers.FROST_BEAR)), 1.75F);
    this.addLayer(new FrostBearCracksLayer(this));
    this.addLayer(new FrostBearEyesFeatureRenderer(this));
  }

  public Identifier getTextureLocation(FrostBearRenderState state) {
    return TEXTURE;
  }

  public FrostBearRenderState createRenderState() {
    return new FrostBearRenderState();
  }

  public void extractRenderState(
      FrostBearEntity frostBear, FrostBearRenderState state, float partialTicks) {
    super.extractRenderState(frostBear, state, partialTicks);
    state.attackTime = frostBear.getAttackAnim(partialTicks);
    // hurtTime counts down in whole ticks, so subtracting partialTicks smooths it between ticks,
    // and the clamp keeps it from dropping below zero on the last tick.
    state.hurtTime = Math.max(0F, frostBear.hurtTime - partialTicks);
    state.move = frostBear.getMove();
    // With no active move the tick is pinned to 0 whatever the entity's counter holds; otherwise
    // partialTicks is added so the move animation advances smoothly between ticks.
    state.moveTick = state.move == FrostBearMove.NONE ? 0F : frostBear.getMoveTick() + partialTicks;
    state.moveLength = frostBear.getMoveLength();
    state.enraged = frostBear.isEnraged();
    state.guardThawed = frostBear.isGuardThawed();
    state.aggressive = frostBear.isAggressive();
    // Per-entity phase offset so idle animations don't run in sync
    state.animationOffset = frostBear.getId() * 0.618034F % 1F * 1_000F;
  }
}
