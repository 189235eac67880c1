// Stand-in: DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

/**
 * One entity field serves as both direct and causing entity, where the game keeps the two apart.
 */
public record DamageSource(Holder<DamageType> typeHolder, Entity getEntity, Vec3 position) {
  public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, null); }
  public DamageSource(Holder<DamageType> type, Vec3 position) { this(type, null, position); }
  public Vec3 getSourcePosition() { return position != null ? position : getEntity != null ? getEntity.position() : null; }
  public boolean is(TagKey<DamageType> tag) { return typeHolder.is(tag); }
}
