/*
 * Raises a short column of ice as a timed area attack and then clears it. The static helpers place
 * one spike, an evenly spaced ring of spikes or an outward line of spikes, each set on the ground
 * by findGround. Each spike first waits out its stagger. It then counts ticks on the server: it
 * stacks ice during the first five ticks, strikes once on the first tick, restores the replaced
 * blocks at tick 16 and removes itself at tick 22. The placed map lets shatter and remove put back
 * only what the spike changed.
 */
package com.example.frostbear.entity;

import com.example.frostbear.effect.Frostbite;
import com.example.frostbear.registry.ModEntities;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A short-lived, invisible server-side entity that raises a column of ice, hits whatever stands in
 * it once, then breaks the ice again; it is never saved, so placed blocks are removed by shatter
 * or on discard or kill.
 */
public class IceSpikeEntity extends Entity {

    /**
     * Sends changes to clients and suppresses drops and neighbor shape updates; with no
     * neighbor-update flag, surrounding blocks are not notified when ice appears or is removed.
     */
    private static final int FLAGS = Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE
            | Block.UPDATE_SUPPRESS_DROPS;
    /**
     * Ticks during which layers may rise; each layer index is tried on two consecutive ticks, so
     * ticks 1 to 5 reach only layers 0, 1 and 2, and a spike never exceeds three blocks whatever
     * maxHeight is.
     */
    private static final int RISE = 5;
    /**
     * Tick on which shatter restores the replaced blocks.
     */
    private static final int HOLD_END = 16;
    /**
     * Tick on which the spike discards itself, six ticks after the shatter.
     */
    private static final int LIFE = 22;

    /**
     * Ticks left before the spike starts; while positive, tick only counts it down and shows the
     * warning ring.
     */
    private int stagger;
    /**
     * Ticks counted after the stagger ends, advanced only on the server.
     */
    private int ticks;
    private int maxHeight = 2;
    /**
     * Guards strike so each spike hits only once.
     */
    private boolean struck;
    private UUID ownerUuid;
    /**
     * Each position this spike turned to ice, mapped to the state it replaced, in placement order;
     * shatter restores from it and then clears it, which tells remove there is nothing left to
     * undo.
     */
    private final Map<BlockPos, BlockState> placed = new LinkedHashMap<>();

    public IceSpikeEntity(EntityType<? extends IceSpikeEntity> type, Level world) {
        super(type, world);
        this.noPhysics = true;
        this.setNoGravity(true);
        this.setInvisible(true);
    }

    public void setOwner(LivingEntity owner) {
        this.ownerUuid = owner != null ? owner.getUUID() : null;
    }

    public void setMaxHeight(int height) {
        // Clamped to at least 1 so the top layer index, maxHeight - 1, is never negative.
        this.maxHeight = Math.max(1, height);
    }

    public void setStagger(int stagger) {
        this.stagger = stagger;
    }

    public static void spawnSpike(Level world, double x, double y, double z,
                                  int height, int stagger, LivingEntity owner) {
        IceSpikeEntity spike = new IceSpikeEntity(ModEntities.ICE_SPIKE.get(), world);
        spike.snapTo(x, y, z, 0.0F, 0.0F);
        spike.setOwner(owner);
        spike.setMaxHeight(height);
        spike.setStagger(stagger);
        world.addFreshEntity(spike);
    }

    public static void spawnRing(Level world, Vec3 center, double radius,
                                 int count, int stagger, LivingEntity owner) {
        // A random starting angle rotates each ring differently; spikes are then evenly spaced, so
        // count 4 puts them 90 degrees apart. A count of zero spawns nothing.
        double offset = world.getRandom().nextDouble() * Math.PI * 2.0;
        for (int i = 0; i < count; i++) {
            double angle = offset + Math.PI * 2.0 * i / count;
            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = findGround(world, x, center.y, z);
            spawnSpike(world, x, y, z, 2, stagger, owner);
        }
    }

    public static Vec3 wavePosition(Level world, Vec3 origin, Vec3 direction, int step) {
        Vec3 horizontal = new Vec3(direction.x, 0.0, direction.z).normalize();
        // Spacing along the line: step 1 lands 3.1 blocks out and step 3 lands 6.3 blocks out.
        double distance = 1.5 + step * 1.6;
        double x = origin.x + horizontal.x * distance;
        double z = origin.z + horizontal.z * distance;
        return new Vec3(x, findGround(world, x, origin.y, z), z);
    }

    public static void spawnWave(Level world, double ox, double oy, double oz,
                                 Vec3 dir, int count, LivingEntity owner) {
        Vec3 horiz = new Vec3(dir.x, 0.0, dir.z);
        // A direction with almost no horizontal part, such as straight up or down, has no ground
        // heading, so no wave is spawned.
        if (horiz.lengthSqr() < 1.0E-4) {
            return;
        }
        horiz = horiz.normalize();
        for (int i = 1; i <= count; i++) {
            Vec3 at = wavePosition(world, new Vec3(ox, oy, oz), horiz, i);
            // Height is 2 or 3; the stagger grows by two ticks per step (6, 8, 10, ...), so the
            // spikes rise outward one after another.
            spawnSpike(world, at.x, at.y, at.z, 2 + world.getRandom().nextInt(2), 6 + (i - 1) * 2, owner);
        }
    }

    public static double findGround(Level world, double x, double y, double z) {
        // Scans six cells downward from two above floor(y); the first non-air cell with air above
        // gives the standing height. For y 64.3 it checks 66 down to 61, and a solid block at 63
        // under air at 64 returns 64. If no cell matches, the input y is returned unchanged.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(Mth.floor(x), Mth.floor(y) + 2, Mth.floor(z));
        for (int i = 0; i < 6; i++) {
            if (!world.getBlockState(pos).isAir() && world.getBlockState(pos.above()).isAir()) {
                return pos.getY() + 1;
            }
            pos.move(0, -1, 0);
        }
        return y;
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public boolean shouldBeSaved() {
        // Not written to disk; placed is not serialized either, so a reloaded spike could not
        // restore its blocks.
        return false;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Refuses all damage, so hits never end a spike early.
        return false;
    }

    @Override
    public void tick() {
        if (stagger > 0) {
            stagger--;
            // On every third tick of the countdown, six snowflakes mark a ring of radius 0.6,
            // rotated by an angle that depends on the remaining stagger.
            if (level() instanceof ServerLevel sw && stagger % 3 == 0) {
                for (int i = 0; i < 6; i++) {
                    double angle = Math.PI * 2.0 * i / 6.0 + stagger * 0.4;
                    sw.sendParticles(ParticleTypes.SNOWFLAKE,
                            getX() + Math.cos(angle) * 0.6, getY() + 0.1,
                            getZ() + Math.sin(angle) * 0.6, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
            return;
        }

        // Block placement, striking and timing run only on the server.
        if (level().isClientSide()) {
            return;
        }

        ticks++;

        if (ticks <= RISE) {
            // Ticks 1 and 2 map to layer 0, ticks 3 and 4 to layer 1, and tick 5 to layer 2. The
            // repeat attempt does nothing if the cell is already ice, or fills it if an entity has
            // left it since.
            int level = (ticks - 1) / 2;
            if (level < maxHeight) {
                placeLevel(level);
            }
        }

        // Runs after layer 0 has been placed in the same tick.
        if (ticks == 1 && !struck) {
            struck = true;
            strike();
        }

        // The ice stays up from tick 5 to tick 15 and is removed on tick 16.
        if (ticks == HOLD_END) {
            shatter();
        }

        if (ticks >= LIFE) {
            discard();
        }
    }

    private void placeLevel(int level) {
        BlockPos pos = blockPosition().above(level);
        BlockState state = level().getBlockState(pos);
        // A living entity in the cell blocks placement, and only air or replaceable blocks may be
        // swapped out.
        boolean occupied = !level().getEntitiesOfClass(LivingEntity.class,
                new AABB(pos), Entity::isAlive).isEmpty();
        if (!(state.isAir() || state.canBeReplaced()) || occupied) {
            return;
        }
        // The top layer is plain ice and lower layers are packed ice: with maxHeight 2, layer 0 is
        // packed ice and layer 1 is ice.
        BlockState ice = level >= maxHeight - 1
                ? Blocks.ICE.defaultBlockState()
                : Blocks.PACKED_ICE.defaultBlockState();
        level().setBlock(pos, ice, FLAGS);
        // Stores the prior state rather than air, so shatter puts back any replaceable block the
        // ice displaced.
        placed.put(pos.immutable(), state);
        // The sound plays only for the first layer.
        if (level == 0) {
            level().playSound(null, pos, SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 0.9F, 0.6F);
        }
    }

    private void strike() {
        Entity owner = ownerEntity();
        // The box is 1.4 wide around the spike and runs from just below its feet to 0.6 above
        // maxHeight, so it covers the whole column height before the upper layers rise.
        AABB hit = new AABB(getX() - 0.7, getY() - 0.2, getZ() - 0.7,
                getX() + 0.7, getY() + maxHeight + 0.6, getZ() + 0.7);
        for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, hit,
                e -> e != owner && e.isAlive())) {
            target.hurt(damageSources().freeze(), 6.0F);
            target.push(0.0, 0.55, 0.0);
            // Marks the velocity change to be sent to the client so the upward push is seen.
            target.hurtMarked = true;
            Frostbite.apply(target, 1, owner);
        }
        if (level() instanceof ServerLevel sw) {
            sw.sendParticles(ParticleTypes.SNOWFLAKE, getX(), getY() + 0.6, getZ(), 14, 0.3, 0.5, 0.3, 0.03);
        }
    }

    private void shatter() {
        for (BlockPos pos : placed.keySet()) {
            BlockState state = level().getBlockState(pos);
            // Cells that no longer hold ice, such as mined or replaced ones, are skipped so those
            // later changes are not overwritten.
            if (!state.is(Blocks.PACKED_ICE) && !state.is(Blocks.ICE)) {
                continue;
            }
            level().levelEvent(2001, pos, Block.getId(state));
            level().setBlock(pos, placed.get(pos), FLAGS);
        }
        placed.clear();
    }

    private Entity ownerEntity() {
        // Looks up the owner by UUID on each call, so the result is null on the client, when no
        // owner was set, or when that entity is not loaded.
        return ownerUuid != null && level() instanceof ServerLevel sw ? sw.getEntity(ownerUuid) : null;
    }

    @Override
    public void remove(Entity.RemovalReason reason) {
        // Early discards and kills still clear the ice; other removal reasons, such as unloading, do not.
        if (!level().isClientSide() && reason.shouldDestroy() && !placed.isEmpty()) {
            shatter();
        }
        super.remove(reason);
    }
}
