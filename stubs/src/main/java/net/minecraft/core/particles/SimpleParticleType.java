// Stand-in: SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
  /**
   * overrideLimiter is ignored here; Minecraft keeps it.
   */
  protected SimpleParticleType(boolean overrideLimiter) {}
}
