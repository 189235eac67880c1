// Stand-in: EntityRenderState.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
  public float ageInTicks;
  public int lightCoords = 0xF000F0, outlineColor;
}
