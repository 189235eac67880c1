// Stand-in for Minecraft's RegistryAccess: built-in registries plus damage types, biomes, structures (built once, shared).
package net.minecraft.core;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.DataLoader;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;

public class RegistryAccess {
  private static RegistryAccess builtin;
  private final Map<Identifier, Registry<?>> registries = new HashMap<>(BuiltInRegistries.REGISTRIES);

  private RegistryAccess() {
    Registry<DamageType> damage = create(Registries.DAMAGE_TYPE);
    for (String t : "generic generic_kill in_fire campfire on_fire lava hot_floor in_wall drown starve fall out_of_world magic wither freeze mob_attack player_attack".split(" ")) damage.add(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(t)), new DamageType(t));
    DataLoader.scan("damage_type").forEach((id, json) -> damage.add(ResourceKey.create(Registries.DAMAGE_TYPE, id), new DamageType(((JsonObject) json).get("message_id").getAsString())));
    Registry<Biome> biomes = create(Registries.BIOME);
    for (String b : "plains snowy_plains snowy_taiga ice_spikes frozen_ocean frozen_peaks desert".split(" ")) biomes.add(ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(b)), new Biome(new MobSpawnSettings()));
    create(Registries.STRUCTURE).add(BuiltinStructures.IGLOO, new Structure());
  }

  public static synchronized RegistryAccess builtin() { return builtin == null ? builtin = new RegistryAccess() : builtin; }
  private <T> Registry<T> create(ResourceKey<Registry<T>> key) { Registry<T> r = new MappedRegistry<>(key, null); registries.put(key.location(), r); return r; }
  @SuppressWarnings("unchecked") public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return (Registry<E>) Objects.requireNonNull(registries.get(key.location()), key::toString); }
}
