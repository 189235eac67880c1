// Stand-in for Minecraft's EntityTypes: the vanilla types in use, with default attributes.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.skeleton.Stray;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class EntityTypes {
  public static final EntityType<Zombie> ZOMBIE = reg("zombie", EntityType.Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.74F), Zombie.createAttributes());
  public static final EntityType<Stray> STRAY = reg("stray", EntityType.Builder.of(Stray::new, MobCategory.MONSTER).sized(0.6F, 1.99F).eyeHeight(1.74F), Stray.createMonsterAttributes());
  public static final EntityType<Pig> PIG = reg("pig", EntityType.Builder.of(Pig::new, MobCategory.CREATURE).sized(0.9F, 0.9F), Pig.createAttributes());
  public static final EntityType<Player> PLAYER = reg("player", EntityType.Builder.<Player>of((t, l) -> new Player(l), MobCategory.MISC).eyeHeight(1.62F).noSave(), Player.createAttributes());
  public static final EntityType<ItemEntity> ITEM = reg("item", EntityType.Builder.<ItemEntity>of((t, l) -> new ItemEntity(l, 0, 0, 0, ItemStack.EMPTY), MobCategory.MISC).sized(0.25F, 0.25F), null);

  private static <T extends Entity> EntityType<T> reg(String name, EntityType.Builder<T> builder, AttributeSupplier.Builder attributes) {
    ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
    EntityType<T> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    if (attributes != null) DefaultAttributes.put(type, attributes.build());
    return type;
  }
}
