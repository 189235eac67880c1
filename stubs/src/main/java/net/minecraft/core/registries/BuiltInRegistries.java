// Stand-in: BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public interface BuiltInRegistries {
  Registry<Block> BLOCK = create("block", Blocks.class);
  Registry<Item> ITEM = create("item", Items.class);
  Registry<EntityType<?>> ENTITY_TYPE = create("entity_type", EntityTypes.class);
  Registry<MobEffect> MOB_EFFECT = create("mob_effect", MobEffects.class);
  Registry<SoundEvent> SOUND_EVENT = create("sound_event", SoundEvents.class);
  Registry<ParticleType<?>> PARTICLE_TYPE = create("particle_type", ParticleTypes.class);
  Registry<Attribute> ATTRIBUTE = create("attribute", Attributes.class);

  private static <T> Registry<T> create(String name, Class<?> owner) { return new Registry<>(ResourceKey.createRegistryKey(Identifier.parse(name)), owner); }
}
