// Stand-in for Minecraft's MobRenderer (and LivingEntityRenderer): submit poses the model, submits it, then each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
  protected final M model;
  protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

  public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
    super(context);
    this.model = model;
    this.shadowRadius = shadowRadius;
  }

  public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
  @Override public M getModel() { return model; }
  public abstract Identifier getTextureLocation(S state);

  @Override
  public void extractRenderState(T entity, S state, float partialTicks) {
    super.extractRenderState(entity, state, partialTicks);
    state.bodyRot = entity.yBodyRot;
    state.yRot = ((entity.yHeadRot - entity.yBodyRot) % 360F + 540F) % 360F - 180F;
    state.xRot = entity.getXRot();
    state.walkAnimationPos = entity.walkAnimation.position(partialTicks);
    state.walkAnimationSpeed = entity.walkAnimation.speed(partialTicks);
  }

  @Override
  public void submit(S state, PoseStack pose, SubmitNodeCollector collector) {
    pose.pushPose();
    model.setupAnim(state);
    collector.submitModel(model, state, pose, model.renderType(getTextureLocation(state)), state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor, null);
    for (RenderLayer<S, M> layer : layers) layer.submit(pose, collector, state.lightCoords, state, state.yRot, state.xRot);
    pose.popPose();
  }
}
