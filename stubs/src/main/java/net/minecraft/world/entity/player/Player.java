// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
  private final Inventory inventory = new Inventory();
  private final Abilities abilities = new Abilities();
  private final FoodData foodData = new FoodData();
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  private GameType gameMode = GameType.SURVIVAL;

  public Player(Level level) { super(EntityTypes.PLAYER, level); }
  public void setGameMode(GameType m) { abilities.instabuild = (gameMode = m) == GameType.CREATIVE; abilities.invulnerable = abilities.instabuild || isSpectator(); }
  public boolean isCreative() { return gameMode == GameType.CREATIVE; }
  public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
  public boolean hasInfiniteMaterials() { return abilities.instabuild; }
  public boolean canEat(boolean always) { return abilities.invulnerable || always || foodData.getFoodLevel() < 20; }
  public Abilities getAbilities() { return abilities; }
  public Inventory getInventory() { return inventory; }
  public FoodData getFoodData() { return foodData; }
  public ItemCooldowns getCooldowns() { return cooldowns; }
  /**
   * Game-rule toggles for drowning, fall, fire and freeze damage are not checked, unlike
   * Minecraft.
   */
  public boolean isInvulnerableTo(ServerLevel l, DamageSource s) { return super.isInvulnerableTo(l, s) || abilities.invulnerable && !s.is(DamageTypeTags.BYPASSES_INVULNERABILITY); }
  public void tick() { super.tick(); cooldowns.tick(); }
}
