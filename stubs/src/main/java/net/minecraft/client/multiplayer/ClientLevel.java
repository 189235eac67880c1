// Stand-in: ClientLevel (its player's world).
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;

public class ClientLevel {
  public final List<ParticleOptions> particles = new ArrayList<>();

  /**
   * Only records the type; position and velocity dropped.
   */
  public void addParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(type); }
  public Entity getEntity(int id) { return Minecraft.getInstance().player.level().getEntity(id); }
}
