// Stand-in: Particle (ages only).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.util.*;

public abstract class Particle {
  protected final RandomSource random = RandomSource.create();
  protected double xd, yd, zd;
  protected int age, lifetime = 4 + random.nextInt(36);
  protected float gravity, friction;

  protected Particle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) { xd = dx; yd = dy; zd = dz; }
  /**
   * Only ages; no movement, gravity or removal.
   */
  public void tick() { age++; }
}
