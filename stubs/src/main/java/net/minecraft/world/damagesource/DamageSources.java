// Stand-in: DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
  private final Registry<DamageType> types;

  public DamageSources(RegistryAccess access) { types = access.lookupOrThrow(Registries.DAMAGE_TYPE); }
  /**
   * Builds a new source on each call, whereas the game builds the entity-free sources once and
   * reuses them.
   */
  private DamageSource source(String t, Entity e) { return new DamageSource(types.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse(t))), e, null); }
  public DamageSource generic() { return source("generic", null); }
  public DamageSource onFire() { return source("on_fire", null); }
  public DamageSource freeze() { return source("freeze", null); }
  public DamageSource mobAttack(LivingEntity mob) { return source("mob_attack", mob); }
  public DamageSource playerAttack(Player player) { return source("player_attack", player); }
}
