package com.example.frostbear.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

/**
 * A puff of frost breath: drifts along its launch velocity, slows down, swells, and fades out.
 */
public class FrostBreathParticle extends SingleQuadParticle {
  private final SpriteSet sprites;
  private final float baseSize;

  protected FrostBreathParticle(ClientLevel level, double x, double y, double z,
      double dx, double dy, double dz, SpriteSet sprites) {
    // Starts on the first frame; setSpriteFromAge picks the frame by age after this.
    super(level, x, y, z, dx, dy, dz, sprites.first());
    this.sprites = sprites;
    // The base constructor jitters the velocity; the breath keeps exactly the cone it was aimed in.
    this.xd = dx;
    this.yd = dy;
    this.zd = dz;
    // Velocity keeps 0.88 each tick, so after 10 ticks about 0.28 of the launch speed is left.
    this.friction = 0.88F;
    // Cold mist sinks a little as it slows.
    this.gravity = 0.01F;
    // Lives 20 to 30 ticks, since nextInt(11) gives 0 to 10.
    this.lifetime = 20 + this.random.nextInt(11);
    // 1.5 times the default quad size; getQuadSize doubles that again, up to 3 times the default.
    this.baseSize = this.quadSize * 1.5F;
    this.setColor(0.82F, 0.93F, 1.0F);
    this.setSpriteFromAge(sprites);
  }

  @Override
  public void tick() {
    super.tick();
    this.setSpriteFromAge(sprites);
    // Solid for most of its life, then fades quickly near the end.
    float life = (float) this.age / this.lifetime;
    // Alpha is 0.75 at half life and 0.19 at 90%.
    this.alpha = 1.0F - life * life;
  }

  @Override
  public float getQuadSize(float partialTicks) {
    // Doubles in size over the first half of its life, then holds.
    float life = (this.age + partialTicks) / this.lifetime;
    return this.baseSize * (1.0F + Mth.clamp(life * 2.0F, 0.0F, 1.0F));
  }

  @Override
  protected SingleQuadParticle.Layer getLayer() {
    // The alpha fade only shows on a translucent layer.
    return SingleQuadParticle.Layer.TRANSLUCENT;
  }

  /** Registered per particle type; the sprite set comes from the particle's JSON. */
  public static class Factory implements ParticleProvider<SimpleParticleType> {
    private final SpriteSet sprites;

    public Factory(SpriteSet sprites) {
      this.sprites = sprites;
    }

    @Override
    public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y,
        double z, double dx, double dy, double dz, RandomSource random) {
      return new FrostBreathParticle(level, x, y, z, dx, dy, dz, sprites);
    }
  }
}
