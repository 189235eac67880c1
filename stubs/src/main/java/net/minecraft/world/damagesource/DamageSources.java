// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
  private final Registry<DamageType> types;

  public DamageSources(RegistryAccess access) { types = access.lookupOrThrow(Registries.DAMAGE_TYPE); }
  private DamageSource source(String type, Entity entity) { return new DamageSource(types.getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(type))), entity); }
  public DamageSource generic() { return source("generic", null); }
  public DamageSource inFire() { return source("in_fire", null); }
  public DamageSource onFire() { return source("on_fire", null); }
  public DamageSource lava() { return source("lava", null); }
  public DamageSource fall() { return source("fall", null); }
  public DamageSource magic() { return source("magic", null); }
  public DamageSource freeze() { return source("freeze", null); }
  public DamageSource mobAttack(LivingEntity mob) { return source("mob_attack", mob); }
  public DamageSource playerAttack(Player player) { return source("player_attack", player); }
}
