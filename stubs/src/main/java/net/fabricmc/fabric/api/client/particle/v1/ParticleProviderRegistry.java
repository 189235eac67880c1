// Stand-in for Fabric's particle provider registry; sprites come from the particle JSON.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.DataLoader;

public final class ParticleProviderRegistry {
  private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();
  private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

  public static ParticleProviderRegistry getInstance() { return INSTANCE; }

  public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
    Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
    List<Identifier> sprites = new ArrayList<>();
    DataLoader.readAll("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json").forEach(j -> j.getAsJsonObject().getAsJsonArray("textures")
        .forEach(t -> sprites.add(Identifier.parse(t.getAsString()))));
    providers.put(type, factory.create(SpriteSet.of(sprites.isEmpty() ? List.of(id) : sprites)));
  }

  @SuppressWarnings("unchecked")
  public <T extends ParticleOptions> ParticleProvider<T> get(ParticleType<T> type) { return (ParticleProvider<T>) providers.get(type); }

  public interface PendingParticleFactory<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
