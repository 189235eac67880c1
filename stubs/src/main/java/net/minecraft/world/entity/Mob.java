// Stand-in for Minecraft's Mob: goal/target selectors, navigation, look control, melee, NoAI.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
  public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
  private final PathNavigation navigation = new PathNavigation(this, level());
  private final LookControl lookControl = new LookControl(this);
  private LivingEntity target;
  private boolean noAi;
  protected int xpReward;

  protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); registerGoals(); }

  public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK); }
  protected void registerGoals() {}
  protected void customServerAiStep(ServerLevel level) {}

  protected void aiStep() {
    if (!(level() instanceof ServerLevel sl)) return;
    targetSelector.tick();
    goalSelector.tick();
    navigation.tick();
    customServerAiStep(sl);
    lookControl.tick();
  }

  public PathNavigation getNavigation() { return navigation; }
  public LookControl getLookControl() { return lookControl; }
  public LivingEntity getTarget() { return target; }
  public void setTarget(LivingEntity t) { target = t; }
  public boolean isAggressive() { return target != null && target.isAlive(); }
  public void setNoAi(boolean b) { noAi = b; }
  public boolean isNoAi() { return noAi; }
  public boolean removeWhenFarAway(double distance) { return true; }
  protected SoundEvent getAmbientSound() { return null; }

  public boolean doHurtTarget(ServerLevel level, Entity t) {
    float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
    DamageSource source = damageSources().mobAttack(this);
    damage += getMainHandItem().getItem().getAttackDamageBonus(t, damage, source);
    swing(InteractionHand.MAIN_HAND);
    if (!t.hurtServer(level, source, damage)) return false;
    double kb = getAttributeValue(Attributes.ATTACK_KNOCKBACK), yaw = Math.toRadians(getYRot());
    if (kb > 0 && t instanceof LivingEntity l) { l.knockback(kb * 0.5, Math.sin(yaw), -Math.cos(yaw)); setDeltaMovement(getDeltaMovement().multiply(0.6, 1, 0.6)); }
    return true;
  }
}
