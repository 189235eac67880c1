// Stand-in: Minecraft's EntityTypes.
package net.minecraft.world.entity;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.zombie.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public final class EntityTypes {
  /**
   * Zombie armour and reinforcement chance are absent, so only these three values set its base
   * attributes.
   */
  public static final EntityType<Zombie> ZOMBIE = reg("zombie", Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.74F), Mob.createMobAttributes().add(FOLLOW_RANGE, 35).add(MOVEMENT_SPEED, 0.23).add(ATTACK_DAMAGE, 3));
  /**
   * Stray is a plain monster here, not a skeleton class as in the game.
   */
  public static final EntityType<Monster> STRAY = reg("stray", Builder.<Monster>of((t, l) -> new Monster(t, l) {}, MobCategory.MONSTER).sized(0.6F, 1.99F).eyeHeight(1.74F), Mob.createMobAttributes().add(MOVEMENT_SPEED, 0.25));
  public static final EntityType<PathfinderMob> PIG = reg("pig", Builder.<PathfinderMob>of((t, l) -> new PathfinderMob(t, l) {}, MobCategory.CREATURE).sized(0.9F, 0.9F), Mob.createMobAttributes().add(MAX_HEALTH, 10).add(MOVEMENT_SPEED, 0.25));
  public static final EntityType<Player> PLAYER = reg("player", Builder.<Player>of((t, l) -> new Player(l), MobCategory.MISC).eyeHeight(1.62F).noSave(), AttributeSupplier.builder().add(ATTACK_DAMAGE, 1).add(MOVEMENT_SPEED, 0.1));
  public static final EntityType<ItemEntity> ITEM = reg("item", Builder.<ItemEntity>of((t, l) -> new ItemEntity(l, 0, 0, 0, ItemStack.EMPTY), MobCategory.MISC).sized(0.25F, 0.25F), null);

  private static <T extends Entity> EntityType<T> reg(String name, Builder<T> b, AttributeSupplier.Builder attributes) {
    ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
    EntityType<T> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, key, b.build(key));
    if (attributes != null) DefaultAttributes.put(type, attributes.build());
    return type;
  }
}
