// Stand-in for Minecraft's SingleQuadParticle: a sprite quad with size, colour and alpha.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;

public abstract class SingleQuadParticle extends Particle {
  protected float quadSize = 0.1F + random.nextFloat() * 0.1F, rCol = 1F, gCol = 1F, bCol = 1F, alpha = 1F;
  protected Identifier sprite;

  protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, Identifier sprite) {
    super(level, x, y, z, dx, dy, dz);
    this.sprite = sprite;
  }

  public float getQuadSize(float partialTicks) { return quadSize; }
  public float getAlpha() { return alpha; }
  public void setColor(float r, float g, float b) { rCol = r; gCol = g; bCol = b; }
  public void setSpriteFromAge(SpriteSet sprites) { sprite = sprites.get(age, lifetime); }
  protected abstract Layer getLayer();

  public enum Layer { OPAQUE, TRANSLUCENT }
}
