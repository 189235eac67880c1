// Stand-in: MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
  protected final M model;
  private final List<RenderLayer<S, M>> layers = new ArrayList<>();

  public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; this.shadowRadius = shadowRadius; }
  public M getModel() { return model; }
  protected void addLayer(RenderLayer<S, M> layer) { layers.add(layer); }
  public abstract Identifier getTextureLocation(S state);

  public void extractRenderState(T entity, S state, float partialTicks) {
    super.extractRenderState(entity, state, partialTicks);
    state.yRot = ((entity.yHeadRot - entity.yBodyRot) % 360 + 540) % 360 - 180;
    state.xRot = entity.getXRot();
    state.walkAnimationPos = entity.walkAnimation.position(partialTicks);
    state.walkAnimationSpeed = entity.walkAnimation.speed(partialTicks);
  }

  public void submit(S state, PoseStack pose, SubmitNodeCollector collector) {
    model.setupAnim(state);
    // Always NO_OVERLAY and no pose transforms, whereas vanilla flips and rotates the model and
    // tints hurt mobs.
    collector.submitModel(model, state, pose, model.renderType(getTextureLocation(state)), state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor, null);
    layers.forEach(l -> l.submit(pose, collector, state.lightCoords, state, state.yRot, state.xRot));
  }
}
