// Stand-in: SingleQuadParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public abstract class SingleQuadParticle extends Particle {
  protected float quadSize = 0.1F + random.nextFloat() * 0.1F, alpha = 1;
  protected Identifier sprite;

  protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, Identifier sprite) { super(level, x, y, z, dx, dy, dz); this.sprite = sprite; }
  public float getQuadSize(float partialTicks) { return quadSize; }
  /**
   * Color is ignored here.
   */
  public void setColor(float r, float g, float b) {}
  public void setSpriteFromAge(SpriteSet sprites) { sprite = sprites.get(age, lifetime); }
  protected abstract Layer getLayer();

  public enum Layer { TRANSLUCENT }
}
