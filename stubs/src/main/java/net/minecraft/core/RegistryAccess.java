// Stand-in: RegistryAccess.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;

public class RegistryAccess {
  private static final RegistryAccess BUILTIN = new RegistryAccess();
  private final Map<Identifier, Registry<?>> registries = new HashMap<>();

  /**
   * Only a few damage types, biomes and one structure exist; a missing registry throws
   * NullPointerException, where Minecraft throws IllegalStateException.
   */
  private RegistryAccess() {
    Registry<DamageType> damage = create(Registries.DAMAGE_TYPE);
    for (String t : "generic on_fire freeze mob_attack player_attack".split(" ")) Registry.register(damage, Identifier.parse(t), new DamageType(t));
    DataLoader.scan("damage_type").forEach((id, j) -> Registry.register(damage, id, new DamageType(j.get("message_id").getAsString())));
    Registry<Biome> biomes = create(Registries.BIOME);
    for (String b : "plains snowy_plains ice_spikes".split(" ")) Registry.register(biomes, Identifier.parse(b), new Biome(new MobSpawnSettings()));
    create(Registries.STRUCTURE).add(BuiltinStructures.IGLOO, new Structure());
  }

  public static RegistryAccess builtin() { return BUILTIN; }
  private <T> Registry<T> create(ResourceKey<Registry<T>> key) { var r = new Registry<T>(key, null); registries.put(key.location(), r); return r; }
  @SuppressWarnings("unchecked") public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return (Registry<E>) Objects.requireNonNull(registries.get(key.location())); }
}
