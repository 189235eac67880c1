// Stand-in for Minecraft's BuiltInRegistries; each loads its vanilla owner class on first lookup.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
  public static final Map<Identifier, Registry<?>> REGISTRIES = new HashMap<>();
  public static final Registry<Block> BLOCK = create(Registries.BLOCK, "world.level.block.Blocks");
  public static final Registry<Item> ITEM = create(Registries.ITEM, "world.item.Items");
  public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, "world.entity.EntityTypes");
  public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT, "world.effect.MobEffects");
  public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT, "sounds.SoundEvents");
  public static final Registry<ParticleType<?>> PARTICLE_TYPE = create(Registries.PARTICLE_TYPE, "core.particles.ParticleTypes");
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB, "world.item.CreativeModeTabs");
  public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE, "world.entity.ai.attributes.Attributes");

  private static <T> Registry<T> create(ResourceKey<Registry<T>> key, String owner) {
    Registry<T> r = new MappedRegistry<>(key, () -> {
      try {
        Class.forName("net.minecraft." + owner);
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
    });
    REGISTRIES.put(key.location(), r);
    return r;
  }
}
