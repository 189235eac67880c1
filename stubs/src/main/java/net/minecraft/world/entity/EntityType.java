// Stand-in for Minecraft's EntityType (+Builder): factory, size, eye height, flags.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  private final EntityFactory<T> factory;
  final float width, height, eyeHeight;
  final boolean fireImmune, canSerialize;
  final String descriptionId;

  private EntityType(Builder<T> b, Identifier id) {
    factory = b.factory; width = b.width; height = b.height; fireImmune = b.fireImmune; canSerialize = b.save;
    eyeHeight = b.eyeHeight >= 0 ? b.eyeHeight : height * 0.85F;
    descriptionId = "entity." + id.getNamespace() + "." + id.getPath();
  }

  public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }
  public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
  public String getDescriptionId() { return descriptionId; }
  public boolean canSerialize() { return canSerialize; }

  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width = 0.6F, height = 1.8F, eyeHeight = -1;
    private boolean fireImmune, save = true;

    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> sized(float w, float h) { width = w; height = h; return this; }
    public Builder<T> eyeHeight(float h) { eyeHeight = h; return this; }
    public Builder<T> clientTrackingRange(int range) { return this; }
    public Builder<T> noSave() { save = false; return this; }
    public Builder<T> fireImmune() { fireImmune = true; return this; }
    public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this, key.location()); }
  }
}
