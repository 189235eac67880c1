// Stand-in for Minecraft's Particle: moves with gravity and friction, removed after its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
  protected final RandomSource random = RandomSource.create();
  protected double x, y, z, xd, yd, zd;
  protected int age, lifetime = 4 + random.nextInt(36);
  protected float gravity, friction = 0.98F;
  protected boolean removed;

  protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
    this.x = x; this.y = y; this.z = z;
    xd = dx + (random.nextFloat() - 0.5F) * 0.8F; yd = dy + (random.nextFloat() - 0.5F) * 0.8F; zd = dz + (random.nextFloat() - 0.5F) * 0.8F;
  }

  public void tick() {
    removed |= age++ >= lifetime;
    yd -= 0.04 * gravity;
    x += xd; y += yd; z += zd;
    xd *= friction; yd *= friction; zd *= friction;
  }

  public boolean isAlive() { return !removed; }
}
