/*
 * A boss bear monster with two phases, whose attacks come from custom goals that registerGoals
 * hands this entity to, and which call back into its move, cooldown, attack and reach helpers. The
 * entity keeps one synced current move with a tick counter and a length; customServerAiStep
 * advances it every server tick and clears it when the length is reached, and any startMove call
 * replaces the move outright. Incoming damage runs through hurtServer, which applies transition
 * immunity, stun doubling, the frontal frost guard and cataclysm interruption, then checks the
 * phase. Fire thaws the guard instead of burning the bear. Each server tick also runs the leash
 * reset, health scaling by player count, the reachability counter, the walk home and the boss bar
 * update.
 */
package com.example.frostbear.entity;

import com.example.frostbear.FrostBear;
import com.example.frostbear.effect.Frostbite;
import com.example.frostbear.entity.goal.FrostBearBreathGoal;
import com.example.frostbear.entity.goal.FrostBearCataclysmGoal;
import com.example.frostbear.entity.goal.FrostBearChargeGoal;
import com.example.frostbear.entity.goal.FrostBearChaseGoal;
import com.example.frostbear.entity.goal.FrostBearEruptionGoal;
import com.example.frostbear.entity.goal.FrostBearIceRingGoal;
import com.example.frostbear.entity.goal.FrostBearLeapGoal;
import com.example.frostbear.entity.goal.FrostBearRoarGoal;
import com.example.frostbear.entity.goal.FrostBearSpikeColumnGoal;
import com.example.frostbear.registry.FrostBearAdvancements;
import com.example.frostbear.registry.ModSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

/**
 * Phase is 1 until health first falls to half of max, then 2 until resetFight; the boss bar colour
 * follows the phase, and turns white during a cataclysm.
 */
public class FrostBearEntity extends Monster {

    /**
     * checkPhase compares current health to max health times this fraction; at the base 350 max
     * health, phase two starts at 175 or less.
     */
    public static final float PHASE_TWO_HEALTH = 0.5F;
    /** Fraction of frontal damage blocked while the guard is up. */
    public static final float GUARD_REDUCTION = 0.4F;
    /**
     * thaw sets the counter to this value and customServerAiStep counts it down by one per tick,
     * so 100 ticks at 20 per second; every fire hit sets it back to the full value.
     */
    public static final int THAW_TICKS = 100; // 5 s
    /**
     * hurtServer multiplies damage by this while STUNNED and skips the guard, so a 10 damage hit
     * lands as 20 from any side.
     */
    public static final float STUN_DAMAGE_MULTIPLIER = 2.0F;
    public static final int CHARGE_STUN_TICKS = 50; // 2.5 s
    /**
     * interruptCataclysm passes this as the stun length.
     */
    public static final int CATACLYSM_STUN_TICKS = 70; // 3.5 s
    /** Damage dealt during a cataclysm that interrupts it. */
    public static final float CATACLYSM_INTERRUPT_DAMAGE = 30.0F;

    /**
     * tickLeash counts any living non-spectator player inside this radius, creative players
     * included, unlike nearbyPlayers.
     */
    public static final double LEASH_RANGE = 48.0;
    /** Per-player scaling reads this radius. */
    public static final double PLAYER_SCALING_RANGE = 32.0;
    /**
     * 1200 ticks, one minute at 20 ticks per second, without a player in LEASH_RANGE before a hurt
     * or enraged bear resets.
     */
    public static final int LEASH_TICKS = 60 * 20;
    /** Ticks without a reachable target before it counts as unreachable. */
    public static final int UNREACHABLE_TICKS = 60;
    /** Most players counted for per-player health scaling. */
    public static final int MAX_SCALED_PLAYERS = 4;
    /** Melee effective range measured from the bear's centre to the target's closest point. */
    public static final double MAUL_RANGE = 3.6;
    /** Health fraction added per player beyond the first. */
    public static final double HEALTH_PER_EXTRA_PLAYER = 0.5;

    /**
     * smashSoftBlocks breaks a block only if it is in this tag and not in the wither-immune tag.
     */
    public static final TagKey<Block> BREAKABLE =
            TagKey.create(Registries.BLOCK, FrostBear.id("frost_bear_breakable"));

    /**
     * isFrontal requires the dot product of facing and direction to the source to exceed this; cos
     * 60° is 0.5, so the cone spans 60° on each side of the facing.
     */
    private static final double GUARD_ARC_COS = 0.5; // ≈ 120° frontal cone

    /**
     * Adds 0.15 times base speed: with the 0.27 base and no other modifiers, speed goes from 0.27
     * to 0.3105 in phase two.
     */
    private static final AttributeModifier ENRAGED_SPEED = new AttributeModifier(
            FrostBear.id("enraged_speed"), 0.15, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
    /**
     * Id of the max-health modifier; tickPlayerScaling replaces it under the same id instead of
     * stacking a new one, and resetFight removes it by this id.
     */
    private static final Identifier PLAYER_SCALING = FrostBear.id("player_scaling");

    /**
     * The move is stored as its enum ordinal. This and the four fields below live in synced entity
     * data, so clients tracking the bear receive them.
     */
    private static final EntityDataAccessor<Integer> MOVE =
            SynchedEntityData.defineId(FrostBearEntity.class, EntityDataSerializers.INT);
    /**
     * Counts up from 0 while a move runs; tickMove ends the move once it reaches MOVE_LENGTH.
     */
    private static final EntityDataAccessor<Integer> MOVE_TICK =
            SynchedEntityData.defineId(FrostBearEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> MOVE_LENGTH =
            SynchedEntityData.defineId(FrostBearEntity.class, EntityDataSerializers.INT);
    /**
     * 1 or 2; only enterPhaseTwo raises it, and resetFight and loading set it back.
     */
    private static final EntityDataAccessor<Integer> PHASE =
            SynchedEntityData.defineId(FrostBearEntity.class, EntityDataSerializers.INT);
    /**
     * thawTicks is a plain server field; this flag carries whether it is above zero.
     */
    private static final EntityDataAccessor<Boolean> GUARD_THAWED =
            SynchedEntityData.defineId(FrostBearEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Built in the field initializer from the UUID and display name available at construction;
     * setCustomName and readAdditionalSaveData refresh the name later.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(
            getUUID(), getDisplayName(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_10);

    /**
     * Ticks left of the thaw; the guard can only be up while this is zero or less.
     */
    private int thawTicks;
    /**
     * Consecutive ticks with no player in LEASH_RANGE; player damage and any nearby player set it
     * to 0.
     */
    private int leashTicks;
    /**
     * Grows by 10 per failed check in tickReach; reaching UNREACHABLE_TICKS marks the target
     * unreachable.
     */
    private int unreachableTicks;
    /**
     * Damage applied since beginCataclysm, counted after guard and stun scaling; hurtServer
     * compares it to CATACLYSM_INTERRUPT_DAMAGE.
     */
    private float cataclysmDamage;
    /**
     * Null until the first tickHome, which sets it to the bear's block position; it is saved and
     * loaded with the entity.
     */
    private @Nullable BlockPos home;

    public FrostBearEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 150;
    }

    /**
     * Base values; MAX_HEALTH 350 is what the phase threshold and the player-scaling modifier
     * multiply.
     */
    public static AttributeSupplier.Builder createFrostBearAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 350.0)
                .add(Attributes.ARMOR, 10.0)
                .add(Attributes.ARMOR_TOUGHNESS, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.27)
                .add(Attributes.ATTACK_DAMAGE, 14.0)
                .add(Attributes.ATTACK_KNOCKBACK, 1.4)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.9)
                .add(Attributes.FOLLOW_RANGE, 40.0)
                .add(Attributes.STEP_HEIGHT, 1.5);
    }

    public static boolean canNaturallySpawn(EntityType<FrostBearEntity> type, ServerLevelAccessor level,
                                            EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Spawns only on a block that allows this type and where raw light at the spawn position
        // is above 8, meaning 9 to 15.
        return level.getBlockState(pos.below()).isValidSpawn(level, pos.below(), type)
                && level.getRawBrightness(pos, 0) > 8;
    }

    /**
     * Lower numbers win in the goal selector. The leap goal is built first so the same instance
     * can be passed to the spike column goal at the same priority. The target selector picks a
     * retaliation target first, then the nearest player it can see.
     */
    @Override
    protected void registerGoals() {
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(1, new FrostBearCataclysmGoal(this));
        FrostBearLeapGoal leap = new FrostBearLeapGoal(this);
        goalSelector.addGoal(2, leap);
        goalSelector.addGoal(2, new FrostBearSpikeColumnGoal(this, leap));
        goalSelector.addGoal(3, new FrostBearIceRingGoal(this));
        goalSelector.addGoal(3, new FrostBearRoarGoal(this));
        goalSelector.addGoal(4, new FrostBearEruptionGoal(this));
        goalSelector.addGoal(5, new FrostBearBreathGoal(this));
        goalSelector.addGoal(6, new FrostBearChargeGoal(this));
        goalSelector.addGoal(7, new FrostBearChaseGoal(this));
        goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 1.0));
        goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 14.0F));
        goalSelector.addGoal(10, new RandomLookAroundGoal(this));
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // Defaults: no move, tick and length 0, phase 1, guard frozen.
        super.defineSynchedData(builder);
        builder.define(MOVE, FrostBearMove.NONE.ordinal());
        builder.define(MOVE_TICK, 0);
        builder.define(MOVE_LENGTH, 0);
        builder.define(PHASE, 1);
        builder.define(GUARD_THAWED, false);
    }

    // --- moves ---------------------------------------------------------------

    public FrostBearMove getMove() {
        // byId turns the stored ordinal back into the enum.
        return FrostBearMove.byId(entityData.get(MOVE));
    }

    public int getMoveTick() {
        return entityData.get(MOVE_TICK);
    }

    public int getMoveLength() {
        return entityData.get(MOVE_LENGTH);
    }

    /**
     * True for every move, STUNNED and TRANSITION included; customServerAiStep stops navigation
     * while busy.
     */
    public boolean isBusy() {
        return getMove() != FrostBearMove.NONE;
    }

    /** Past the active window of the current move. */
    public boolean isRecovering() {
        int tick = getMoveTick();
        return switch (getMove()) {
            case MAUL -> tick > 31;
            case BREATH -> tick >= 48;
            case SLAM -> tick > 16;
            case ROAR -> tick > 20;
            case ICE_RING -> tick > 18;
            case CATACLYSM -> tick > 60;
            default -> false;
        };
    }

    /**
     * A move can start only when none is running and the bear is alive.
     */
    public boolean canStartMove() {
        return !isBusy() && isAlive();
    }

    public void startMove(FrostBearMove move) {
        // Uses the move's own default duration.
        startMove(move, move.duration);
    }

    /**
     * Overwrites whatever move is running and restarts the tick at 0; nothing else runs for the
     * old move, which is why interruptCataclysm calls endCataclysm itself before stunning.
     */
    public void startMove(FrostBearMove move, int length) {
        entityData.set(MOVE, move.ordinal());
        entityData.set(MOVE_TICK, 0);
        entityData.set(MOVE_LENGTH, length);
    }

    public void endMove() {
        // NONE with length 0 is the idle state that isBusy checks.
        startMove(FrostBearMove.NONE, 0);
    }

    /**
     * Adds one tick, then ends the move when the new tick reaches the length: with length 50,
     * ticks 0 to 49 are seen and the move clears on the 50th call. A length of 0 or 1 ends on the
     * first call.
     */
    private void tickMove() {
        FrostBearMove move = getMove();
        if (move == FrostBearMove.NONE) {
            return;
        }
        int next = getMoveTick() + 1;
        entityData.set(MOVE_TICK, next);
        if (next >= getMoveLength()) {
            endMove();
        }
    }

    // --- phases and cooldowns ------------------------------------------------

    public int getPhase() {
        return entityData.get(PHASE);
    }

    public boolean isEnraged() {
        // Phase is only ever 1 or 2, so this is true exactly in phase two.
        return getPhase() >= 2;
    }

    /** Scales a cooldown by phase and difficulty. */
    public int cooldown(int baseTicks) {
        float factor = isEnraged() ? 0.7F : 1.0F;
        if (level().getDifficulty() == Difficulty.HARD) {
            factor *= 0.85F;
        }
        return Math.round(baseTicks * factor);
    }

    /**
     * One-way: it acts only while still in phase 1, so repeat calls from hurtServer and every tick
     * cannot re-enter phase two.
     */
    public void checkPhase(ServerLevel level) {
        if (!isEnraged() && isAlive() && getHealth() <= getMaxHealth() * PHASE_TWO_HEALTH) {
            enterPhaseTwo(level);
        }
    }

    /**
     * Starting TRANSITION makes hurtServer refuse non-bypassing damage for the move's duration.
     * Clearing the thaw puts the guard back up when the transition ends.
     */
    private void enterPhaseTwo(ServerLevel level) {
        entityData.set(PHASE, 2);

        AttributeInstance speed = getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed != null) {
            speed.addOrReplacePermanentModifier(ENRAGED_SPEED);
        }
        bossBar.setColor(BossEvent.BossBarColor.PURPLE);

        startMove(FrostBearMove.TRANSITION);
        thawTicks = 0;
        entityData.set(GUARD_THAWED, false);

        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.BLUE_ICE.defaultBlockState()),
                getX(), getY(1.0), getZ(), 80, 1.4, 0.8, 1.4, 0.25);
        level.sendParticles(ParticleTypes.SNOWFLAKE, getX(), getY(0.6), getZ(), 60, 2.0, 1.0, 2.0, 0.15);
        playSound(ModSounds.FROST_BEAR_ROAR.get(), 3.0F, 0.75F);
        level.playSound(null, getX(), getY(), getZ(), SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 2.0F, 0.5F);

        // The enrage thump shoves nearby players back.
        for (Player player : nearbyPlayers(level, 7.0)) {
            // Direction from the bear to the player, used to push players within 7 blocks outward
            // with a fixed upward lift.
            Vec3 push = player.position().subtract(position()).normalize();
            player.push(push.x * 1.3, 0.45, push.z * 1.3);
            // Marks the player so the new velocity is sent to their client.
            player.hurtMarked = true;
        }
    }

    // --- frost guard ---------------------------------------------------------

    /** Frontal hits are reduced while the guard holds. */
    public boolean isGuardUp() {
        // Down while thawed or stunned; hurtServer also needs the hit to be frontal before it
        // reduces anything.
        return thawTicks <= 0 && getMove() != FrostBearMove.STUNNED;
    }

    public boolean isGuardThawed() {
        return entityData.get(GUARD_THAWED);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (source.is(DamageTypeTags.IS_FIRE)) {
            thaw(level);
        }

        boolean bypass = source.is(DamageTypeTags.BYPASSES_INVULNERABILITY);

        // Immune while it braces in its enrage pose.
        if (getMove() == FrostBearMove.TRANSITION && !bypass) {
            clink(level, source);
            return false;
        }

        float applied = amount;
        if (getMove() == FrostBearMove.STUNNED) {
            applied *= STUN_DAMAGE_MULTIPLIER;
        } else if (!bypass && isGuardUp() && isFrontal(source)) {
            applied *= 1.0F - GUARD_REDUCTION;
            clink(level, source);
        }

        boolean hurt = super.hurtServer(level, source, applied);
        // Only hits that super accepted count toward the interrupt total.
        if (hurt && getMove() == FrostBearMove.CATACLYSM) {
            cataclysmDamage += applied;
            if (cataclysmDamage >= CATACLYSM_INTERRUPT_DAMAGE) {
                interruptCataclysm(level);
            }
        }
        if (hurt) {
            if (source.getEntity() instanceof Player) {
                leashTicks = 0; // fighting it back keeps the encounter alive
            }
            // Called after every accepted hit, so crossing half health switches phase on that hit.
            checkPhase(level);
        }
        return hurt;
    }

    /** Whether the hit came from roughly in front. */
    public boolean isFrontal(DamageSource source) {
        Vec3 from = source.getSourcePosition();
        if (from == null) {
            return false; // environmental damage bypasses the guard
        }
        Vec3 toSource = new Vec3(from.x - getX(), 0, from.z - getZ());
        // A source at the bear's own column has no usable direction, so it never counts as
        // frontal.
        if (toSource.lengthSqr() < 1.0E-4) {
            return false;
        }
        float yaw = yBodyRot * Mth.DEG_TO_RAD;
        Vec3 forward = new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
        return forward.dot(toSource.normalize()) > GUARD_ARC_COS;
    }

    /**
     * Puts the ice burst 1.5 blocks up and 1.3 blocks toward the source, or at body height when
     * the source has no position.
     */
    private void clink(ServerLevel level, DamageSource source) {
        Vec3 at = source.getSourcePosition();
        Vec3 hit = at == null
                ? position().add(0, 1.5, 0)
                : position().add(0, 1.5, 0).add(at.subtract(position()).normalize().scale(1.3));
        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.PACKED_ICE.defaultBlockState()),
                hit.x, hit.y, hit.z, 8, 0.25, 0.25, 0.25, 0.1);
        level.playSound(null, hit.x, hit.y, hit.z, SoundEvents.AMETHYST_BLOCK_HIT, SoundSource.HOSTILE, 1.4F, 0.6F);
    }

    /** Fire thaws the guard for {@link #THAW_TICKS} ticks; standing in fire keeps it thawed. */
    public void thaw(ServerLevel level) {
        if (thawTicks <= 0) {
            level.sendParticles(ParticleTypes.CLOUD, getX(), getY(0.6), getZ(), 24, 1.0, 0.8, 1.0, 0.04);
            level.playSound(null, getX(), getY(), getZ(), SoundEvents.FIRE_EXTINGUISH, SoundSource.HOSTILE, 1.2F, 0.7F);
        }
        thawTicks = THAW_TICKS;
        entityData.set(GUARD_THAWED, true);
        if (getMove() == FrostBearMove.CATACLYSM) {
            interruptCataclysm(level);
        }
    }

    @Override
    public void setRemainingFireTicks(int ticks) {
        if (ticks > 0 && level() instanceof ServerLevel serverLevel) {
            thaw(serverLevel);
        }
        super.setRemainingFireTicks(0);
    }

    // --- stunned and cataclysm -----------------------------------------------

    public void stun(ServerLevel level, int ticks) {
        startMove(FrostBearMove.STUNNED, ticks);
        getNavigation().stop();
        level.playSound(null, getX(), getY(), getZ(), SoundEvents.RAVAGER_STUNNED, SoundSource.HOSTILE, 2.0F, 0.6F);
    }

    /**
     * Resets the interrupt damage total so each cataclysm starts counting from zero.
     */
    public void beginCataclysm() {
        cataclysmDamage = 0.0F;
        startMove(FrostBearMove.CATACLYSM);
        bossBar.setColor(BossEvent.BossBarColor.WHITE);
        bossBar.setDarkenScreen(true);
    }

    /**
     * Restores the boss bar only; the move itself is left to its length or replaced by the caller.
     */
    public void endCataclysm() {
        bossBar.setColor(isEnraged() ? BossEvent.BossBarColor.PURPLE : BossEvent.BossBarColor.BLUE);
        bossBar.setDarkenScreen(false);
    }

    /**
     * The bar is restored before the stun replaces the CATACLYSM move.
     */
    private void interruptCataclysm(ServerLevel level) {
        endCataclysm();
        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.BLUE_ICE.defaultBlockState()),
                getX(), getY(1.0), getZ(), 60, 1.2, 1.0, 1.2, 0.3);
        level.playSound(null, getX(), getY(), getZ(), SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 2.0F, 0.6F);
        stun(level, CATACLYSM_STUN_TICKS);
    }

    // --- contact effects -----------------------------------------------------

    /** Slowness and weakness last half as long on the bear. */
    @Override
    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        if (effect.is(MobEffects.SLOWNESS) || effect.is(MobEffects.WEAKNESS)) {
            effect = new MobEffectInstance(effect.getEffect(), Math.max(1, effect.getDuration() / 2),
                    effect.getAmplifier(), effect.isAmbient(), effect.isVisible(), effect.showIcon());
        }
        return super.addEffect(effect, source);
    }

    /** Mauls disable shields and add frostbite and mining fatigue on top of plain melee. */
    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        ItemStack shield = target instanceof LivingEntity living ? living.getItemBlockingWith() : null;

        boolean hit = super.doHurtTarget(level, target);

        if (target instanceof LivingEntity living) {
            if (shield != null) {
                BlocksAttacks blocksAttacks = shield.get(DataComponents.BLOCKS_ATTACKS);
                if (blocksAttacks != null) {
                    blocksAttacks.disable(level, living, 5.0F, shield);
                }
            }
            if (hit) {
                living.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 1));
                Frostbite.apply(living, 1, this);
            }
        }
        return hit;
    }

    /**
     * Single-target swipe. {@code fromRight} sets the side the knockback leans toward.
     */
    public void swipe(ServerLevel level, LivingEntity target, float damage, boolean fromRight) {
        if (target.hurtServer(level, damageSources().mobAttack(this), damage)) {
            float yaw = yBodyRot * Mth.DEG_TO_RAD;
            double side = fromRight ? 1.0 : -1.0;
            target.knockback(0.6,
                    Math.sin(yaw) - Math.cos(yaw) * side * 0.6,
                    -Math.cos(yaw) - Math.sin(yaw) * side * 0.6,
                    damageSources().mobAttack(this), damage);
        }
        level.playSound(null, getX(), getY(), getZ(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.HOSTILE, 1.2F, 0.6F);
    }

    /** Shockwave around a point: damage, knockback and frostbite. No block breaking. */
    public void shockwave(ServerLevel level, Vec3 center, double radius, float damage, int frostbiteStacks) {
        List<LivingEntity> hit = level.getEntitiesOfClass(LivingEntity.class,
                getBoundingBox().inflate(radius, 1.5, radius),
                e -> e != this && e.isAlive() && e.position().distanceToSqr(center) <= radius * radius);

        for (LivingEntity target : hit) {
            // Frostbite needs the damage to land, but the outward push below applies to every
            // target in range.
            if (target.hurtServer(level, damageSources().mobAttack(this), damage)) {
                Frostbite.apply(target, frostbiteStacks, this);
            }
            Vec3 away = target.position().subtract(center).normalize();
            target.push(away.x * 1.1, 0.5, away.z * 1.1);
            // Sends the new velocity to player clients.
            target.hurtMarked = true;
        }

        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SNOW_BLOCK.defaultBlockState()),
                center.x, center.y + 0.2, center.z, 70, radius * 0.5, 0.2, radius * 0.5, 0.2);
        level.sendParticles(ParticleTypes.POOF, center.x, center.y + 0.2, center.z, 24,
                radius * 0.4, 0.1, radius * 0.4, 0.06);
        level.playSound(null, center.x, center.y, center.z, SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.HOSTILE, 1.0F, 0.6F);
    }

    // --- block smashing ------------------------------------------------------

    public boolean canGrief(ServerLevel level) {
        // Reads the mob-griefing game rule; when it is off, no block smashing happens.
        return level.getGameRules().get(GameRules.MOB_GRIEFING);
    }

    /** Breaks tagged breakable blocks in the box; returns the number broken. */
    public int smashSoftBlocks(ServerLevel level, BlockPos min, BlockPos max, int maxBroken) {
        if (!canGrief(level)) {
            return 0;
        }
        int broken = 0;
        for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
            if (broken >= maxBroken) {
                break;
            }
            BlockState state = level.getBlockState(pos);
            if (state.is(BREAKABLE) && !state.is(BlockTags.WITHER_IMMUNE)) {
                if (level.destroyBlock(pos, true, this)) {
                    broken++;
                }
            }
        }
        return broken;
    }

    /** Smashes breakable blocks around the bear's feet. */
    public int smashAround(ServerLevel level, int radius) {
        BlockPos feet = blockPosition();
        return smashSoftBlocks(level, feet.offset(-radius, 0, -radius), feet.offset(radius, 3, radius), 48);
    }

    // --- players and reach ---------------------------------------------------

    public List<Player> nearbyPlayers(ServerLevel level, double range) {
        return level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(range),
                p -> p.isAlive() && !p.isCreative() && !p.isSpectator() && p.distanceToSqr(this) <= range * range);
    }

    /**
     * Horizontal reach grows with half the target's width: a 0.6 wide target is in range up to 3.9
     * blocks, and the height gap must stay under 2.5.
     */
    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        double horizontal = Math.hypot(target.getX() - getX(), target.getZ() - getZ());
        return horizontal <= MAUL_RANGE + target.getBbWidth() * 0.5
                && Math.abs(target.getY() - getY()) < 2.5;
    }

    /** True once the target has been out of reach for {@link #UNREACHABLE_TICKS} ticks. */
    public boolean isTargetUnreachable() {
        return unreachableTicks >= UNREACHABLE_TICKS;
    }

    public void clearUnreachable() {
        unreachableTicks = 0;
    }

    /**
     * Runs the check every 10 ticks and adds 10 per failure, so six failed checks reach 60. Losing
     * the target clears the count, while a dead target or a running move only pauses it.
     */
    private void tickReach() {
        LivingEntity target = getTarget();
        if (target == null || !target.isAlive() || isBusy()) {
            if (target == null) {
                unreachableTicks = 0;
            }
            return;
        }
        if (tickCount % 10 != 0) {
            return;
        }

        double dy = target.getY() - getY();
        // On a ledge above: no path possible, model it as unreachable directly.
        double horizontal = Math.hypot(target.getX() - getX(), target.getZ() - getZ());
        // A target more than 2.5 blocks up and within 6 blocks horizontally counts as unreachable
        // without pathfinding.
        boolean perched = dy > 2.5 && horizontal < 6.0;

        boolean reachable = !perched && (isWithinMeleeAttackRange(target)
                || (Math.abs(dy) < 1.5 && horizontal < 8.0 && hasLineOfSight(target)));
        // Pathfinding runs only when the cheap melee and sight checks both fail.
        if (!perched && !reachable) {
            Path path = getNavigation().createPath(target, 1);
            reachable = path != null && path.canReach();
        }

        unreachableTicks = reachable ? 0 : unreachableTicks + 10;
    }

    // --- leash, scaling, home ------------------------------------------------

    public void tickLeash(ServerLevel level) {
        boolean anyoneNear = !level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(LEASH_RANGE),
                p -> p.isAlive() && !p.isSpectator() && p.distanceToSqr(this) <= LEASH_RANGE * LEASH_RANGE).isEmpty();
        if (anyoneNear) {
            leashTicks = 0;
            return;
        }
        leashTicks++;
        if (leashTicks >= LEASH_TICKS && (getHealth() < getMaxHealth() || isEnraged())) {
            resetFight();
        }
    }

    /** Full reset after walking away from a fight. */
    public void resetFight() {
        leashTicks = 0;
        unreachableTicks = 0;
        thawTicks = 0;
        entityData.set(GUARD_THAWED, false);
        entityData.set(PHASE, 1);
        endMove();
        endCataclysm();
        setTarget(null);

        AttributeInstance speed = getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed != null) {
            speed.removeModifier(ENRAGED_SPEED.id());
        }
        AttributeInstance health = getAttribute(Attributes.MAX_HEALTH);
        if (health != null) {
            health.removeModifier(PLAYER_SCALING);
        }
        setHealth(getMaxHealth());
        bossBar.setColor(BossEvent.BossBarColor.BLUE);
    }

    /** Raises max health by {@link #HEALTH_PER_EXTRA_PLAYER} per extra nearby player, keeping the health fraction. */
    private void tickPlayerScaling(ServerLevel level) {
        if (tickCount % 40 != 0) {
            return;
        }
        int players = Math.min(MAX_SCALED_PLAYERS, nearbyPlayers(level, PLAYER_SCALING_RANGE).size());
        double bonus = HEALTH_PER_EXTRA_PLAYER * Math.max(0, players - 1);

        AttributeInstance health = getAttribute(Attributes.MAX_HEALTH);
        if (health == null) {
            return;
        }
        AttributeModifier current = health.getModifier(PLAYER_SCALING);
        double existing = current == null ? 0.0 : current.amount();
        if (bonus <= existing) {
            return;
        }
        float fraction = getHealth() / getMaxHealth();
        health.addOrReplacePermanentModifier(new AttributeModifier(
                PLAYER_SCALING, bonus, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        setHealth(getMaxHealth() * fraction);
    }

    /** Walks back toward its home point when idle and far away. */
    private void tickHome() {
        // The first tick records the current position as home.
        if (home == null) {
            home = blockPosition();
        }
        if (getTarget() != null || isBusy() || tickCount % 40 != 0) {
            return;
        }
        // 256 is 16 squared, so it walks home only when idle and more than 16 blocks away.
        if (home.distSqr(blockPosition()) > 256.0) {
            getNavigation().moveTo(home.getX() + 0.5, home.getY(), home.getZ() + 0.5, 1.0);
        }
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        tickMove();

        if (thawTicks > 0 && --thawTicks == 0) {
            entityData.set(GUARD_THAWED, false);
        }
        if (thawTicks > 0 && tickCount % 6 == 0) {
            level.sendParticles(ParticleTypes.CLOUD, getX(), getY(0.7), getZ(), 2, 0.8, 0.6, 0.8, 0.01);
        }
        // While stunned, three crit particles spaced 120° apart circle the head, turning 0.3
        // radians per tick.
        if (getMove() == FrostBearMove.STUNNED && (tickCount % 4 == 0)) {
            double angle = tickCount * 0.3;
            for (int i = 0; i < 3; i++) {
                double a = angle + i * Math.PI * 2 / 3;
                level.sendParticles(ParticleTypes.CRIT, getX() + Math.cos(a) * 0.8, getY(1.05),
                        getZ() + Math.sin(a) * 0.8, 1, 0, 0, 0, 0);
            }
        }
        if (isRecovering() && tickCount % 6 == 0) {
            level.sendParticles(ParticleTypes.CLOUD, getX(), getY(0.75), getZ(), 2, 0.7, 0.2, 0.7, 0.01);
        }

        checkPhase(level);
        tickLeash(level);
        tickPlayerScaling(level);
        tickReach();
        tickHome();

        if (tickCount % 20 == 0) {
            FrostBearAdvancements.checkEncounter(level, this);
        }

        // Boss bar progress is recomputed every tick, so health scaling and resets show at once.
        bossBar.setProgress(getHealth() / getMaxHealth());
        if (isBusy()) {
            // Stopping navigation while busy keeps the bear in place during any move.
            getNavigation().stop();
        }
    }

    // --- boss bar ------------------------------------------------------------

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        bossBar.removePlayer(player);
    }

    @Override
    public void setCustomName(Component name) {
        super.setCustomName(name);
        bossBar.setName(getDisplayName());
    }

    // --- save/load -----------------------------------------------------------

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("Phase", getPhase());
        output.storeNullable("Home", BlockPos.CODEC, home);
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        entityData.set(PHASE, input.getIntOr("Phase", 1));
        home = input.read("Home", BlockPos.CODEC).orElse(null);
        bossBar.setColor(isEnraged() ? BossEvent.BossBarColor.PURPLE : BossEvent.BossBarColor.BLUE);
        if (hasCustomName()) {
            bossBar.setName(getDisplayName());
        }
    }

    // --- misc ----------------------------------------------------------------

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float damageModifier, DamageSource source) {
        return false;
    }

    @Override
    public boolean fireImmune() {
        return true; // fire thaws the guard instead of burning the bear
    }

    @Override
    public boolean canFreeze() {
        return false;
    }

    // --- sounds --------------------------------------------------------------

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.FROST_BEAR_GROWL.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return ModSounds.FROST_BEAR_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.FROST_BEAR_DEATH.get();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        playSound(ModSounds.FROST_BEAR_STEP.get(), 0.5F, 1.0F);
    }

    @Override
    protected float getSoundVolume() {
        return 1.4F;
    }
}
