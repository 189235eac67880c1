// Stand-in: Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
  public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
  private final PathNavigation navigation = new PathNavigation(this);
  private final LookControl lookControl = new LookControl(this);
  private LivingEntity target;
  private boolean noAi;
  protected int xpReward;

  protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }

  public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder().add(Attributes.FOLLOW_RANGE, 16); }
  protected void registerGoals() {}
  protected void customServerAiStep(ServerLevel l) {}

  protected void aiStep() {
    if (!(level() instanceof ServerLevel l)) return;
    targetSelector.tick();
    goalSelector.tick();
    navigation.tick();
    customServerAiStep(l);
    lookControl.tick();
  }

  public PathNavigation getNavigation() { return navigation; }
  public LookControl getLookControl() { return lookControl; }
  public LivingEntity getTarget() { return target; }
  public void setTarget(LivingEntity t) { target = t; }
  public boolean isAggressive() { return target != null && target.isAlive(); }
  public void setNoAi(boolean b) { noAi = b; }
  public boolean isNoAi() { return noAi; }
  public boolean removeWhenFarAway(double d) { return true; }
  protected SoundEvent getAmbientSound() { return null; }

  public boolean doHurtTarget(ServerLevel l, Entity t) {
    float a = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
    var s = damageSources().mobAttack(this);
    a += getItemInHand(InteractionHand.MAIN_HAND).getItem().getAttackDamageBonus(t, a, s);
    swing(InteractionHand.MAIN_HAND);
    // No knockback, enchantment effect or fire follows the hit, unlike the game.
    return t.hurtServer(l, s, a);
  }
}
