// Stand-in: Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.advancements.triggers.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
  private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
  private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
  public final WalkAnimationState walkAnimation = new WalkAnimationState();
  private ItemStack hand = ItemStack.EMPTY, useItem = ItemStack.EMPTY;
  private int useTicks, lastHurtByMobTime, swingTime;
  private float health, lastHurt;
  private LivingEntity lastHurtByMob;
  public float yBodyRot, yHeadRot;
  public int hurtTime;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = getMaxHealth(); }

  public AttributeInstance getAttribute(Holder<Attribute> a) {
    return attributes.computeIfAbsent(a.value(), k -> new AttributeInstance(k, DefaultAttributes.getSupplier(getType()).base().getOrDefault(k, k.defaultValue())));
  }

  public double getAttributeValue(Holder<Attribute> a) { return getAttribute(a).getValue(); }
  public float getHealth() { return health; }
  public void setHealth(float h) { health = Math.max(0, Math.min(h, getMaxHealth())); }
  public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
  public void heal(float a) { if (health > 0) setHealth(health + a); }
  public boolean isAlive() { return super.isAlive() && health > 0; }
  public boolean hasInfiniteMaterials() { return false; }
  public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
  public int getLastHurtByMobTimestamp() { return lastHurtByMobTime; }

  public void tick() {
    baseTick();
    if (level() instanceof ServerLevel l) {
      for (var e : List.copyOf(effects.values())) if (!e.tickServer(l, this) && effects.containsValue(e)) removeEffect(e.getEffect());
      if (isUsingItem() && (hand != useItem || --useTicks <= 0)) {
        if (useTicks <= 0) hand = useItem.finishUsingItem(l, this);
        stopUsingItem();
      }
    }
    if (hurtTime > 0) hurtTime--;
    if (swingTime > 0 && ++swingTime > 6) swingTime = 0;
    double ox = getX(), oz = getZ();
    if (!(this instanceof Mob m && m.isNoAi())) { if (health > 0) aiStep(); travel(0.08); }
    walkAnimation.update((float) Math.min(1, 4 * Math.hypot(getX() - ox, getZ() - oz)), 0.4F);
    // Removes at once on death, with none of the game's death animation delay.
    if (health <= 0) remove(RemovalReason.KILLED);
  }

  protected void aiStep() {}
  public boolean isInvulnerableTo(ServerLevel l, DamageSource s) { return isRemoved() || fireImmune() && s.is(DamageTypeTags.IS_FIRE); }

  public boolean hurtServer(ServerLevel l, DamageSource s, float a) {
    // No armour, resistance or absorption reduces the amount, unlike the game.
    if (isInvulnerableTo(l, s) || health <= 0 || invulnerableTime > 10 && a <= lastHurt) return false;
    setHealth(health - (invulnerableTime > 10 ? a - lastHurt : a));
    if (invulnerableTime <= 10) { invulnerableTime = 20; hurtTime = 10; }
    lastHurt = a;
    if (s.getEntity() instanceof LivingEntity e) { lastHurtByMob = e; lastHurtByMobTime = tickCount; }
    if (health <= 0) die(s);
    return true;
  }

  public void die(DamageSource s) {
    if (!(level() instanceof ServerLevel l)) return;
    var id = BuiltInRegistries.ENTITY_TYPE.getKey(getType());
    for (var stack : l.getServer().lootItems(id.withPath("entities/" + id.getPath()))) l.addFreshEntity(new ItemEntity(l, getX(), getY(), getZ(), stack));
    if (s.getEntity() instanceof ServerPlayer p) CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(p, this, s);
  }

  public void knockback(double strength, double dx, double dz, DamageSource s, float damage) {
    strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
    if (strength <= 0) return;
    Vec3 d = getDeltaMovement(), k = new Vec3(dx, 0, dz).normalize().scale(strength);
    setDeltaMovement(d.x / 2 - k.x, onGround() ? Math.min(0.4, d.y / 2 + strength) : d.y, d.z / 2 - k.z);
  }

  public boolean addEffect(MobEffectInstance e) { return addEffect(e, null); }

  public boolean addEffect(MobEffectInstance e, Entity source) {
    var old = effects.putIfAbsent(e.getEffect().value(), e);
    if (old != null && !old.update(e)) return false;
    e.getEffect().value().addAttributeModifiers(this, e.getAmplifier());
    return true;
  }

  public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e.value()); }
  public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e.value()); }

  public boolean removeEffect(Holder<MobEffect> e) {
    if (effects.remove(e.value()) == null) return false;
    e.value().removeAttributeModifiers(this);
    return true;
  }

  /**
   * Ignores the hand argument, because one slot serves every hand in this stub.
   */
  public ItemStack getItemInHand(InteractionHand h) { return hand; }
  public void setItemInHand(InteractionHand h, ItemStack stack) { hand = stack; }
  public void startUsingItem(InteractionHand h) { if (!hand.isEmpty() && !isUsingItem()) useTicks = (useItem = hand).getUseDuration(this); }
  public boolean isUsingItem() { return !useItem.isEmpty(); }
  public void stopUsingItem() { useItem = ItemStack.EMPTY; }
  /**
   * Always null here, so nothing ever blocks.
   */
  public ItemStack getItemBlockingWith() { return null; }
  public void swing(InteractionHand h) { swingTime = 1; }
  public float getAttackAnim(float partial) { return swingTime > 0 ? Math.min(1, (swingTime - 1 + partial) / 6) : 0; }
  /**
   * Gives no sound, while the game falls back to generic hurt and death sounds.
   */
  protected SoundEvent getHurtSound(DamageSource s) { return null; }
  protected SoundEvent getDeathSound() { return null; }
  protected float getSoundVolume() { return 1; }
  /**
   * Saves only health, where the game also saves effects, attributes and more.
   */
  protected void addAdditionalSaveData(ValueOutput out) { out.putFloat("Health", health); }
  protected void readAdditionalSaveData(ValueInput in) { setHealth(in.getFloatOr("Health", getMaxHealth())); }
}
