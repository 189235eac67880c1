// Stand-in: Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
  private final EntityFactory<T> factory;
  final float width, height, eyeHeight;
  final String descriptionId;

  private EntityType(Builder<T> b, ResourceKey<?> key) {
    factory = b.factory; width = b.width; height = b.height; eyeHeight = b.eyeHeight;
    descriptionId = "entity." + key.location().toString().replace(':', '.');
  }

  public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }
  public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
  public String getDescriptionId() { return descriptionId; }

  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width = 0.6F, height = 1.8F, eyeHeight = 1.53F;

    private Builder(EntityFactory<T> f) { factory = f; }
    /**
     * The category is dropped, and the tracking-range and no-save settings below change nothing.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
    public Builder<T> sized(float w, float h) { width = w; height = h; eyeHeight = h * 0.85F; return this; }
    public Builder<T> eyeHeight(float h) { eyeHeight = h; return this; }
    public Builder<T> clientTrackingRange(int range) { return this; }
    public Builder<T> noSave() { return this; }
    public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this, key); }
  }
}
