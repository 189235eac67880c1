// Stand-in for Minecraft's ClientLevel: records particle types; finds entities in the running server level.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ClientLevel {
  public final List<ParticleOptions> particles = new ArrayList<>();
  public ServerLevel serverLevel;

  public void addParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(type); }
  public Entity getEntity(int id) { return serverLevel == null ? null : serverLevel.getEntity(id); }
}
