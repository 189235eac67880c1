// Stand-in for Minecraft's Entity: position, box, block collision, fire, save/load.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private static final AtomicInteger IDS = new AtomicInteger();
  private final EntityType<?> type;
  private final Level level;
  private final int id = IDS.incrementAndGet();
  private UUID uuid = UUID.randomUUID();
  protected final SynchedEntityData entityData;
  private double x, y, z;
  private float yRot, xRot;
  private Vec3 motion = Vec3.ZERO;
  private AABB bb;
  private RemovalReason removed;
  private Component customName;
  private int fireTicks, frozenTicks;
  private boolean noGravity, invisible, sprinting;
  private double fallDistance;
  protected boolean onGround;
  public boolean noPhysics, hurtMarked, horizontalCollision;
  public int tickCount, invulnerableTime;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    SynchedEntityData.Builder b = new SynchedEntityData.Builder(this);
    defineSynchedData(b);
    entityData = b.build();
    setPos(0, 0, 0);
  }

  protected void defineSynchedData(SynchedEntityData.Builder builder) {}
  protected void readAdditionalSaveData(ValueInput in) {}
  protected void addAdditionalSaveData(ValueOutput out) {}
  public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
  public final boolean hurt(DamageSource source, float amount) { return level instanceof ServerLevel sl && hurtServer(sl, source, amount); }
  public int getId() { return id; }
  public UUID getUUID() { return uuid; }
  public EntityType<?> getType() { return type; }
  public boolean is(TagKey<EntityType<?>> tag) { return type.is(tag); }
  public Level level() { return level; }
  public RandomSource getRandom() { return level.getRandom(); }
  public DamageSources damageSources() { return level.damageSources(); }
  public boolean shouldBeSaved() { return type.canSerialize() && !isRemoved(); }

  public void setPos(double px, double py, double pz) {
    x = px; y = py; z = pz;
    double w = type.width / 2;
    bb = new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
  }
  public void setPos(Vec3 v) { setPos(v.x, v.y, v.z); }
  public void snapTo(double px, double py, double pz, float yaw, float pitch) { setPos(px, py, pz); setYRot(yaw); setXRot(pitch); }
  public Vec3 position() { return new Vec3(x, y, z); }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public double getY(double f) { return y + type.height * f; }
  public double getRandomX(double f) { return x + type.width * (2 * getRandom().nextDouble() - 1) * f; }
  public double getRandomY() { return getY(getRandom().nextDouble()); }
  public double getRandomZ(double f) { return z + type.width * (2 * getRandom().nextDouble() - 1) * f; }
  public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
  public AABB getBoundingBox() { return bb; }
  public float getBbWidth() { return type.width; }
  public float getBbHeight() { return type.height; }
  public double getEyeY() { return y + type.eyeHeight; }
  public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
  public float getYRot() { return yRot; }
  public void setYRot(float r) { yRot = r; }
  public float getXRot() { return xRot; }
  public void setXRot(float r) { xRot = r; }
  public Vec3 getViewVector(float partial) { return Vec3.directionFromRotation(xRot, yRot); }
  public Direction getDirection() { return Direction.fromYRot(yRot); }
  public Vec3 getDeltaMovement() { return motion; }
  public void setDeltaMovement(Vec3 v) { motion = v; }
  public void setDeltaMovement(double dx, double dy, double dz) { motion = new Vec3(dx, dy, dz); }
  public void push(double dx, double dy, double dz) { motion = motion.add(dx, dy, dz); }
  public boolean onGround() { return onGround; }
  public void setNoGravity(boolean b) { noGravity = b; }
  public boolean isInvisible() { return invisible; }
  public void setInvisible(boolean b) { invisible = b; }
  public boolean isSprinting() { return sprinting; }
  public void setSprinting(boolean b) { sprinting = b; }
  public boolean isInWater() { return !level.getFluidState(blockPosition()).isEmpty(); }
  protected float maxUpStep() { return 0; }

  public void tick() { baseTick(); travel(0.04); }

  public void baseTick() {
    tickCount++;
    if (invulnerableTime > 0) invulnerableTime--;
    if (!(level instanceof ServerLevel sl) || fireTicks <= 0) return;
    if (fireImmune()) setRemainingFireTicks(Math.max(0, fireTicks - 4));
    else { if (fireTicks % 20 == 0) hurtServer(sl, damageSources().onFire(), 1); setRemainingFireTicks(fireTicks - 1); }
  }

  protected void travel(double gravity) {
    if (!noGravity && !noPhysics) push(0, -gravity, 0);
    move(motion);
    double f = onGround ? 0.546 : 0.91;
    motion = motion.multiply(f, 0.98, f);
  }

  public void move(Vec3 d) {
    if (noPhysics) { setPos(x + d.x, y + d.y, z + d.z); return; }
    AABB b = bb;
    double dy = clip(b, 1, d.y), dx = clip(b = b.move(0, dy, 0), 0, d.x), dz = clip(b.move(dx, 0, 0), 2, d.z);
    if ((dx != d.x || dz != d.z) && (onGround || d.y < 0 && dy != d.y) && maxUpStep() > 0) {
      double up = clip(bb, 1, maxUpStep()), sx = clip(b = bb.move(0, up, 0), 0, d.x), sz = clip(b = b.move(sx, 0, 0), 2, d.z);
      if (sx * sx + sz * sz > dx * dx + dz * dz) { dx = sx; dz = sz; dy = up + clip(b.move(0, 0, sz), 1, dy - up); }
    }
    horizontalCollision = dx != d.x || dz != d.z;
    onGround = dy != d.y && d.y < 0;
    setPos(x + dx, y + dy, z + dz);
    setDeltaMovement(dx != d.x ? 0 : d.x, dy != d.y ? 0 : d.y, dz != d.z ? 0 : d.z);
    if (!onGround) { if (dy < 0) fallDistance -= dy; }
    else if (fallDistance > 0) { causeFallDamage(fallDistance, 1, damageSources().fall()); fallDistance = 0; }
  }

  private double clip(AABB b, int axis, double d) {
    if (d == 0) return 0;
    double[] lo = {b.minX, b.minY, b.minZ}, hi = {b.maxX, b.maxY, b.maxZ}, l = lo.clone(), h = hi.clone();
    if (d > 0) h[axis] += d; else l[axis] += d;
    for (int i = fl(l[0]); i < h[0]; i++) for (int j = fl(l[1]); j < h[1]; j++) for (int k = fl(l[2]); k < h[2]; k++) {
      int[] c = {i, j, k};
      boolean hit = level.getBlockState(new BlockPos(i, j, k)).blocksMotion();
      for (int a = 0; a < 3; a++) if (a != axis && (hi[a] <= c[a] + 1e-7 || lo[a] >= c[a] + 1 - 1e-7)) hit = false;
      if (hit && d > 0 && hi[axis] <= c[axis] + 1e-7) d = Math.min(d, c[axis] - hi[axis]);
      else if (hit && d < 0 && lo[axis] >= c[axis] + 1 - 1e-7) d = Math.max(d, c[axis] + 1 - lo[axis]);
    }
    return d;
  }

  private static int fl(double v) { return (int) Math.floor(v); }
  public boolean causeFallDamage(double distance, float multiplier, DamageSource source) { return false; }
  protected void playStepSound(BlockPos pos, BlockState state) {}
  public void playSound(SoundEvent sound, float volume, float pitch) {}
  public void igniteForSeconds(float s) { if (fireTicks < s * 20) setRemainingFireTicks((int) (s * 20)); }
  public void setRemainingFireTicks(int t) { fireTicks = t; }
  public int getRemainingFireTicks() { return fireTicks; }
  public boolean isOnFire() { return !fireImmune() && fireTicks > 0; }
  public boolean fireImmune() { return type.fireImmune; }
  public void setTicksFrozen(int t) { frozenTicks = t; }
  public boolean canFreeze() { return !is(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES); }
  public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
  public double distanceToSqr(Entity e) { return position().distanceToSqr(e.position()); }
  public boolean hasLineOfSight(Entity e) { return e.level == level && level.isLineClear(getEyePosition(), e.getEyePosition()); }
  public void setCustomName(Component name) { customName = name; }
  public boolean hasCustomName() { return customName != null; }
  public Component getDisplayName() { return customName != null ? customName : Component.translatable(type.descriptionId); }
  public boolean isAlive() { return !isRemoved(); }
  public boolean isRemoved() { return removed != null; }
  public void remove(RemovalReason reason) { removed = reason; }
  public void discard() { remove(RemovalReason.DISCARDED); }
  public void startSeenByPlayer(ServerPlayer p) {}
  public void stopSeenByPlayer(ServerPlayer p) {}

  public void saveWithoutId(ValueOutput o) {
    o.putDouble("X", x); o.putDouble("Y", y); o.putDouble("Z", z); o.putFloat("YRot", yRot); o.putFloat("XRot", xRot);
    o.putString("UUID", uuid.toString()); o.putInt("Fire", fireTicks);
    if (customName != null) o.putString("CustomName", customName.getString());
    addAdditionalSaveData(o);
  }

  public void load(ValueInput in) {
    setPos(in.getDoubleOr("X", 0), in.getDoubleOr("Y", 0), in.getDoubleOr("Z", 0));
    yRot = in.getFloatOr("YRot", 0); xRot = in.getFloatOr("XRot", 0); fireTicks = in.getIntOr("Fire", 0);
    in.getString("UUID").ifPresent(s -> uuid = UUID.fromString(s));
    in.getString("CustomName").ifPresent(s -> setCustomName(Component.literal(s)));
    readAdditionalSaveData(in);
  }

  public enum RemovalReason { KILLED, DISCARDED }
}
