// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
  private final Holder<DamageType> type;
  private final Entity causing, direct;
  private final Vec3 position;

  private DamageSource(Holder<DamageType> type, Entity direct, Entity causing, Vec3 position) { this.type = type; this.direct = direct; this.causing = causing; this.position = position; }
  public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) { this(type, direct, causing, null); }
  public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }
  public DamageSource(Holder<DamageType> type, Vec3 position) { this(type, null, null, position); }
  public Entity getEntity() { return causing; }
  public Entity getDirectEntity() { return direct; }
  public Vec3 getSourcePosition() { return position != null ? position : direct != null ? direct.position() : null; }
  public Holder<DamageType> typeHolder() { return type; }
  public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
  public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
}
