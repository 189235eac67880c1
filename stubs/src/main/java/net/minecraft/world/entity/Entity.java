// Stand-in: Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private static int ids;
  private final EntityType<?> type;
  private final Level level;
  private final int id = ++ids;
  private UUID uuid = UUID.randomUUID();
  protected final SynchedEntityData entityData;
  private double x, y, z;
  private float yRot, xRot;
  private Vec3 motion = Vec3.ZERO;
  private RemovalReason removed;
  private Component name;
  private int fire;
  private boolean noGravity, sprinting;
  protected boolean onGround;
  public boolean noPhysics, hurtMarked, horizontalCollision;
  public int tickCount, invulnerableTime;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    var b = new SynchedEntityData.Builder(this);
    defineSynchedData(b);
    entityData = b.build();
  }

  protected void defineSynchedData(SynchedEntityData.Builder b) {}
  protected void readAdditionalSaveData(ValueInput in) {}
  protected void addAdditionalSaveData(ValueOutput out) {}
  public boolean hurtServer(ServerLevel l, DamageSource s, float a) { return false; }
  public final boolean hurt(DamageSource s, float a) { return level instanceof ServerLevel l && hurtServer(l, s, a); }
  public int getId() { return id; }
  public UUID getUUID() { return uuid; }
  public EntityType<?> getType() { return type; }
  public boolean is(TagKey<EntityType<?>> tag) { return type.is(tag); }
  public Level level() { return level; }
  public RandomSource getRandom() { return level.getRandom(); }
  public DamageSources damageSources() { return level.damageSources(); }
  public boolean shouldBeSaved() { return !isRemoved(); }

  public void setPos(double px, double py, double pz) { x = px; y = py; z = pz; }
  public void setPos(Vec3 v) { setPos(v.x, v.y, v.z); }
  public void snapTo(double px, double py, double pz, float yaw, float pitch) { setPos(px, py, pz); yRot = yaw; xRot = pitch; }
  public Vec3 position() { return new Vec3(x, y, z); }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public double getY(double f) { return y + type.height * f; }
  public double getRandomX(double f) { return x + spread(f); }
  public double getRandomY() { return getY(getRandom().nextDouble()); }
  public double getRandomZ(double f) { return z + spread(f); }
  private double spread(double f) { return type.width * (2 * getRandom().nextDouble() - 1) * f; }
  public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
  public AABB getBoundingBox() { double w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
  public float getBbWidth() { return type.width; }
  public float getBbHeight() { return type.height; }
  public double getEyeY() { return y + type.eyeHeight; }
  public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
  public float getYRot() { return yRot; }
  public void setYRot(float r) { yRot = r; }
  public float getXRot() { return xRot; }
  public void setXRot(float r) { xRot = r; }
  /**
   * The partial tick is ignored, so no rotation is interpolated, unlike the game.
   */
  public Vec3 getViewVector(float p) { return Vec3.directionFromRotation(xRot, yRot); }
  public Direction getDirection() { return Direction.fromYRot(yRot); }
  public Vec3 getDeltaMovement() { return motion; }
  public void setDeltaMovement(Vec3 v) { motion = v; }
  public void setDeltaMovement(double dx, double dy, double dz) { motion = new Vec3(dx, dy, dz); }
  public void push(double dx, double dy, double dz) { motion = motion.add(dx, dy, dz); }
  public boolean onGround() { return onGround; }
  public void setNoGravity(boolean b) { noGravity = b; }
  /**
   * Does nothing in this stub, while the game sets the invisible flag.
   */
  public void setInvisible(boolean b) {}
  public boolean isSprinting() { return sprinting; }
  public void setSprinting(boolean b) { sprinting = b; }
  public boolean isInWater() { return !level.getFluidState(blockPosition()).isEmpty(); }
  /**
   * Adds gravity and movement to every tick, while the game's base entity tick moves nothing.
   */
  public void tick() { baseTick(); travel(0.04); }

  public void baseTick() {
    tickCount++;
    if (invulnerableTime > 0) invulnerableTime--;
    if (fire > 0 && fire-- % 20 == 0 && level instanceof ServerLevel l) hurtServer(l, damageSources().onFire(), 1);
  }

  protected void travel(double gravity) {
    if (!noGravity && !noPhysics) push(0, -gravity, 0);
    move(motion);
    // Ground friction is fixed at 0.546 instead of the game's per-block slipperiness.
    double f = onGround ? 0.546 : 0.91;
    motion = motion.multiply(f, 0.98, f);
  }

  public void move(Vec3 d) {
    double dy = d.y, dx = d.x, dz = d.z;
    if (!noPhysics) {
      AABB b = getBoundingBox();
      dy = clip(b, 1, dy);
      dx = clip(b.move(0, dy, 0), 0, dx);
      dz = clip(b.move(dx, dy, 0), 2, dz);
      horizontalCollision = dx != d.x || dz != d.z;
      onGround = dy != d.y && d.y < 0;
      setDeltaMovement(dx != d.x ? 0 : dx, dy != d.y ? 0 : dy, dz != d.z ? 0 : dz);
    }
    setPos(x + dx, y + dy, z + dz);
  }

  private double clip(AABB b, int axis, double d) {
    double[] v = new double[3];
    v[axis] = d;
    AABB m = b.move(v[0], v[1], v[2]);
    for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(m.minX, m.minY, m.minZ), BlockPos.containing(m.maxX, m.maxY, m.maxZ))) {
      // Every blocking block counts as a full cube here, whatever its real collision shape, and
      // there is no step-up.
      AABB k = new AABB(p);
      if (!level.getBlockState(p).blocksMotion() || !k.intersects(m) || k.intersects(b.inflate(-1e-7))) continue;
      double[] lo = {k.minX - b.maxX, k.minY - b.maxY, k.minZ - b.maxZ}, hi = {k.maxX - b.minX, k.maxY - b.minY, k.maxZ - b.minZ};
      d = d > 0 ? Math.min(d, lo[axis]) : Math.max(d, hi[axis]);
    }
    return d;
  }

  public boolean causeFallDamage(double distance, float mul, DamageSource s) { return false; }
  protected void playStepSound(BlockPos p, BlockState s) {}
  /**
   * Plays nothing in this stub.
   */
  public void playSound(SoundEvent s, float volume, float pitch) {}
  public void igniteForSeconds(float s) { if (fire < s * 20) setRemainingFireTicks((int) (s * 20)); }
  public void setRemainingFireTicks(int t) { fire = t; }
  public int getRemainingFireTicks() { return fire; }
  public boolean isOnFire() { return !fireImmune() && fire > 0; }
  /**
   * Always false here, where the game reads fire immunity from the entity type.
   */
  public boolean fireImmune() { return false; }
  /**
   * Frozen ticks are not stored in this stub.
   */
  public void setTicksFrozen(int t) {}
  public boolean canFreeze() { return !is(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES); }
  public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
  public double distanceToSqr(Entity e) { return position().distanceToSqr(e.position()); }
  public boolean hasLineOfSight(Entity e) { return e.level == level && level.isLineClear(getEyePosition(), e.getEyePosition()); }
  public void setCustomName(Component c) { name = c; }
  public boolean hasCustomName() { return name != null; }
  public Component getDisplayName() { return hasCustomName() ? name : Component.translatable(type.descriptionId); }
  public boolean isAlive() { return !isRemoved(); }
  public boolean isRemoved() { return removed != null; }
  public void remove(RemovalReason r) { removed = r; }
  public void discard() { remove(RemovalReason.DISCARDED); }
  public void startSeenByPlayer(ServerPlayer p) {}
  public void stopSeenByPlayer(ServerPlayer p) {}

  public void saveWithoutId(ValueOutput o) {
    // The UUID is saved as a string, where the game saves it as an int array.
    o.putDouble("X", x); o.putDouble("Y", y); o.putDouble("Z", z); o.putString("UUID", uuid.toString());
    if (hasCustomName()) o.putString("CustomName", name.getString());
    addAdditionalSaveData(o);
  }

  public void load(ValueInput in) {
    setPos(in.getDoubleOr("X", 0), in.getDoubleOr("Y", 0), in.getDoubleOr("Z", 0));
    in.getString("UUID").ifPresent(s -> uuid = UUID.fromString(s));
    in.getString("CustomName").ifPresent(s -> setCustomName(Component.literal(s)));
    readAdditionalSaveData(in);
  }

  public enum RemovalReason { KILLED, DISCARDED; public boolean shouldDestroy() { return true; } }
}
