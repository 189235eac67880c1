// Stand-in for Minecraft's LivingEntity: attributes, health, damage, death, effects, hands, item use.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
  private final AttributeMap attributes = new AttributeMap(DefaultAttributes.getSupplier(getType()));
  private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
  private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
  public final WalkAnimationState walkAnimation = new WalkAnimationState();
  private ItemStack useItem = ItemStack.EMPTY;
  private InteractionHand usedHand;
  private int useTicks, lastHurtByMobTime, swingTime;
  private float health, lastHurt;
  private boolean dead;
  private LivingEntity lastHurtByMob;
  public float yBodyRot, yHeadRot;
  public int hurtTime, deathTime;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = getMaxHealth(); }

  public static AttributeSupplier.Builder createLivingAttributes() {
    return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
        .add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT);
  }

  public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.getInstance(a); }
  public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }
  protected float maxUpStep() { return (float) getAttributeValue(Attributes.STEP_HEIGHT); }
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
    if (level() instanceof ServerLevel sl) {
      for (MobEffectInstance e : List.copyOf(effects.values())) if (effects.get(e.getEffect().value()) == e && !e.tickServer(sl, this) && effects.get(e.getEffect().value()) == e) removeEffect(e.getEffect());
      if (isUsingItem() && (getItemInHand(usedHand) != useItem || --useTicks <= 0)) {
        ItemStack used = useItem, result = useTicks <= 0 ? used.finishUsingItem(level(), this) : used;
        if (result != used) setItemInHand(usedHand, result);
        stopUsingItem();
      }
    }
    if (hurtTime > 0) hurtTime--;
    if (swingTime > 0 && ++swingTime > 6) swingTime = 0;
    double ox = getX(), oz = getZ();
    if (!(this instanceof Mob m && m.isNoAi())) { if (health > 0) aiStep(); travel(0.08); }
    walkAnimation.update((float) Math.min(1, 4 * Math.hypot(getX() - ox, getZ() - oz)), 0.4F);
    if (health <= 0 && ++deathTime >= 20 && !isRemoved()) remove(RemovalReason.KILLED);
  }

  protected void aiStep() {}

  public boolean isInvulnerableTo(ServerLevel level, DamageSource s) { return isRemoved() || fireImmune() && s.is(DamageTypeTags.IS_FIRE); }

  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
    if (isInvulnerableTo(level, source) || health <= 0) return false;
    amount = Math.max(0, amount);
    if (invulnerableTime > 10) {
      if (amount <= lastHurt) return false;
      actuallyHurt(source, amount - lastHurt);
    } else {
      invulnerableTime = 20;
      hurtTime = 10;
      actuallyHurt(source, amount);
      Vec3 from = source.getSourcePosition();
      if (from != null) knockback(0.4, from.x - getX(), from.z - getZ());
    }
    lastHurt = amount;
    if (source.getEntity() instanceof LivingEntity a) { lastHurtByMob = a; lastHurtByMobTime = tickCount; }
    if (health <= 0) die(source);
    return true;
  }

  private void actuallyHurt(DamageSource source, float amount) {
    if (!source.is(DamageTypeTags.BYPASSES_ARMOR)) {
      float armor = (float) getAttributeValue(Attributes.ARMOR), tough = (float) getAttributeValue(Attributes.ARMOR_TOUGHNESS);
      amount *= 1 - Math.max(armor * 0.2F, Math.min(20, armor - amount / (2 + tough / 4))) / 25;
    }
    setHealth(health - amount);
  }

  public void die(DamageSource source) {
    if (dead || !(level() instanceof ServerLevel sl)) return;
    dead = true;
    Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(getType());
    for (ItemStack s : sl.getServer().lootItems(id.withPath("entities/" + id.getPath()))) sl.addFreshEntity(new ItemEntity(sl, getX(), getY(), getZ(), s));
    if (source.getEntity() instanceof ServerPlayer p) CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(p, this, source);
  }

  public void knockback(double strength, double dx, double dz) {
    strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
    if (strength <= 0) return;
    Vec3 d = getDeltaMovement(), k = new Vec3(dx, 0, dz).normalize().scale(strength);
    setDeltaMovement(d.x / 2 - k.x, onGround() ? Math.min(0.4, d.y / 2 + strength) : d.y, d.z / 2 - k.z);
  }

  public void knockback(double strength, double dx, double dz, DamageSource source, float damage) { knockback(strength, dx, dz); }

  public boolean causeFallDamage(double distance, float multiplier, DamageSource source) {
    int damage = (int) Math.ceil((distance - 3) * multiplier);
    return damage > 0 && level() instanceof ServerLevel sl && hurtServer(sl, source, damage);
  }

  public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

  public boolean addEffect(MobEffectInstance effect, Entity source) {
    MobEffectInstance old = effects.putIfAbsent(effect.getEffect().value(), effect);
    if (old != null && !old.update(effect)) return false;
    effect.getEffect().value().addAttributeModifiers(attributes, (old != null ? old : effect).getAmplifier());
    return true;
  }

  public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e.value()); }
  public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e.value()); }

  public boolean removeEffect(Holder<MobEffect> e) {
    if (effects.remove(e.value()) == null) return false;
    e.value().removeAttributeModifiers(attributes);
    return true;
  }

  public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
  public ItemStack getMainHandItem() { return hands[0]; }

  public void startUsingItem(InteractionHand hand) {
    if (getItemInHand(hand).isEmpty() || isUsingItem()) return;
    useItem = getItemInHand(hand);
    usedHand = hand;
    useTicks = useItem.getUseDuration(this);
  }

  public boolean isUsingItem() { return !useItem.isEmpty(); }
  public ItemStack getUseItem() { return useItem; }
  public void stopUsingItem() { useItem = ItemStack.EMPTY; }
  public ItemStack getItemBlockingWith() { return isUsingItem() && useItem.get(DataComponents.BLOCKS_ATTACKS) != null ? useItem : null; }
  public void swing(InteractionHand hand) { swingTime = 1; }
  public float getAttackAnim(float partial) { return swingTime > 0 ? Math.min(1, (swingTime - 1 + partial) / 6) : 0; }
  protected SoundEvent getHurtSound(DamageSource source) { return null; }
  protected SoundEvent getDeathSound() { return null; }
  protected float getSoundVolume() { return 1; }
  protected void addAdditionalSaveData(ValueOutput out) { out.putFloat("Health", health); }
  protected void readAdditionalSaveData(ValueInput in) { setHealth(in.getFloatOr("Health", getMaxHealth())); }
}
