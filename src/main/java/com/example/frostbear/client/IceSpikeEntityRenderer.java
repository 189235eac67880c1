package com.example.frostbear.client;

import com.example.frostbear.entity.IceSpikeEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * Renderer for the invisible ice-spike entity. The ice players see is real blocks the spike places,
 * so there is nothing of its own to draw; the renderer exists only because every entity type needs
 * one.
 */
public class IceSpikeEntityRenderer extends EntityRenderer<IceSpikeEntity, EntityRenderState> {
  /**
   * Draws nothing of its own and casts no shadow.
   */
  public IceSpikeEntityRenderer(EntityRendererProvider.Context context) {
    super(context);
    // No shadow either: a shadow under an empty spot would give the entity away.
    this.shadowRadius = 0.0F;
  }

  @Override
  public EntityRenderState createRenderState() {
    // The plain base state is enough; nothing about a spike is drawn.
    return new EntityRenderState();
  }
}
