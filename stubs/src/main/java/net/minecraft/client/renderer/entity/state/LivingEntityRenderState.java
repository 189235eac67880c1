// Stand-in: LivingEntityRenderState.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
  public float yRot, xRot, walkAnimationPos, walkAnimationSpeed;
}
