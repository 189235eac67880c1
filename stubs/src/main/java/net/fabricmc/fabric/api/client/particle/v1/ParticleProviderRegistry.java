// Stand-in: ParticleProviderRegistry (1 sprite).
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;

public class ParticleProviderRegistry {
  private static final Map<ParticleType<?>, ParticleProvider> PROVIDERS = new HashMap<>();

  public static ParticleProviderRegistry getInstance() { return new ParticleProviderRegistry(); }
  public <T extends ParticleOptions> ParticleProvider<T> get(ParticleType<T> type) { return PROVIDERS.get(type); }

  public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
    var id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
    var path = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
    var sprite = Identifier.parse(DataLoader.readAll(path).get(0).getAsJsonObject().getAsJsonArray("textures").get(0).getAsString());
    // Every age gets the JSON's first texture, whereas Fabric's sprite set holds all listed
    // textures.
    PROVIDERS.put(type, factory.create((age, life) -> sprite));
  }

  public interface PendingParticleFactory<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
