// Stand-in for Minecraft's Player: game mode, abilities, inventory, food, cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
  private final Inventory inventory = new Inventory(this);
  private final Abilities abilities = new Abilities();
  private final FoodData foodData = new FoodData();
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  private GameType gameMode = GameType.SURVIVAL;

  public Player(Level level) { super(EntityTypes.PLAYER, level); }
  public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED); }

  public void setGameMode(GameType mode) {
    gameMode = mode;
    abilities.instabuild = mode == GameType.CREATIVE;
    abilities.invulnerable = abilities.mayfly = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
  }

  public boolean isCreative() { return gameMode == GameType.CREATIVE; }
  public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
  public boolean hasInfiniteMaterials() { return abilities.instabuild; }
  public boolean canEat(boolean ignoreHunger) { return abilities.invulnerable || ignoreHunger || foodData.needsFood(); }
  public Abilities getAbilities() { return abilities; }
  public Inventory getInventory() { return inventory; }
  public FoodData getFoodData() { return foodData; }
  public ItemCooldowns getCooldowns() { return cooldowns; }
  public boolean isInvulnerableTo(ServerLevel level, DamageSource s) { return super.isInvulnerableTo(level, s) || abilities.invulnerable && !s.is(DamageTypeTags.BYPASSES_INVULNERABILITY); }
  public void tick() { super.tick(); cooldowns.tick(); }
}
