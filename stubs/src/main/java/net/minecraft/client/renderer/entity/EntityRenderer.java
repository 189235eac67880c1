// Stand-in for Minecraft's EntityRenderer: render state extraction and a submit step.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
  public float shadowRadius;

  protected EntityRenderer(EntityRendererProvider.Context context) {}

  public abstract S createRenderState();

  public final S createRenderState(T entity, float partialTicks) {
    S state = createRenderState();
    extractRenderState(entity, state, partialTicks);
    return state;
  }

  public void extractRenderState(T entity, S state, float partialTicks) {
    state.x = entity.getX();
    state.y = entity.getY();
    state.z = entity.getZ();
    state.ageInTicks = entity.tickCount + partialTicks;
  }

  public void submit(S state, PoseStack pose, SubmitNodeCollector collector) {}
}
