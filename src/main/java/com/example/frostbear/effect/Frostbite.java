/*
 * Tracks frostbite as stacks kept in a status effect's amplifier, where amplifier plus one is the
 * stack count. apply adds stacks on the server and shatters the target once the total reaches
 * MAX_STACKS: the effect is removed, freezing cleared, a thaw effect granted and shatter damage
 * dealt. canAffect decides who can be stacked, and the thaw effect it checks blocks new stacks
 * right after a shatter. isWarm and warm let burning or a nearby lit warmth block take one stack
 * away, with the removal queued on the server.
 */
package com.example.frostbear.effect;

import com.example.frostbear.FrostBear;
import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.registry.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jspecify.annotations.Nullable;

public final class Frostbite {
  /**
   * Once apply reaches this total it shatters instead, so apply only ever leaves 1 to 4 stacks,
   * amplifier 0 to 3.
   */
  public static final int MAX_STACKS = 5;
  public static final int NO_SPRINT_STACKS = 3;
  /**
   * Length in ticks of the effect after each apply, which restarts it at this value.
   */
  public static final int DURATION = 120;
  public static final int THAW_DURATION = 80;
  public static final float SHATTER_DAMAGE = 7F;
  public static final ResourceKey<DamageType> SHATTER =
      ResourceKey.create(Registries.DAMAGE_TYPE, FrostBear.id("shatter"));
  public static final TagKey<Block> WARMTH_SOURCES =
      TagKey.create(Registries.BLOCK, FrostBear.id("warmth_sources"));
  /**
   * isWarm scans a 7 by 7 area from one block below to two above the target's feet, 196 positions
   * in all.
   */
  public static final int WARMTH_RADIUS = 3;
  public static final int WARMTH_INTERVAL = 30;

  private Frostbite() {}

  public static boolean apply(LivingEntity target, int stacks, @Nullable Entity attacker) {
    // Nothing changes for a non-positive stack count, a client-side level, or a target canAffect
    // rejects.
    if (stacks <= 0 || !(target.level() instanceof ServerLevel level) || !canAffect(target, attacker)) {
      return false;
    }
    // Example: a target with 3 stacks hit for 2 reaches 5 and shatters; hit for 1 it reaches 4 and
    // gets amplifier 3.
    int total = stacks(target) + stacks;
    if (total >= MAX_STACKS) {
      shatter(level, target, attacker);
      // True tells the caller a shatter happened; a plain stack increase returns false.
      return true;
    }
    target.addEffect(new MobEffectInstance(ModEffects.FROSTBITE.holder(), DURATION, total - 1), attacker);
    return false;
  }

  public static int stacks(LivingEntity target) {
    MobEffectInstance active = target.getEffect(ModEffects.FROSTBITE.holder());
    // An absent effect reads as zero stacks, and amplifier 0 means one stack.
    return active == null ? 0 : active.getAmplifier() + 1;
  }

  public static boolean canAffect(LivingEntity target, @Nullable Entity attacker) {
    // Winter's heart blocks frostbite except from a frost bear; creative and spectator players,
    // freeze-immune types, dead targets and frost bears are never stacked.
    return target.isAlive()
        && !(target instanceof FrostBearEntity)
        && !target.is(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES)
        && !target.hasEffect(ModEffects.THAW.holder())
        && (!target.hasEffect(ModEffects.WINTERS_HEART.holder()) || attacker instanceof FrostBearEntity)
        && !(target instanceof Player player && (player.isCreative() || player.isSpectator()));
  }

  public static void removeStacks(LivingEntity target, int stacks) {
    MobEffectInstance active = target.getEffect(ModEffects.FROSTBITE.holder());
    if (active == null || stacks <= 0) {
      return;
    }
    // Example: 4 stacks minus 1 leaves 3, re-added at amplifier 2 with the old remaining duration;
    // removing 4 or more leaves none.
    int remaining = active.getAmplifier() + 1 - stacks;
    // The old effect is removed first because adding a lower amplifier over an active higher one
    // would not replace it.
    target.removeEffect(ModEffects.FROSTBITE.holder());
    if (remaining > 0) {
      target.addEffect(new MobEffectInstance(ModEffects.FROSTBITE.holder(), active.getDuration(), remaining - 1));
    }
  }

  public static boolean isWarm(ServerLevel level, LivingEntity target) {
    if (target.isOnFire()) {
      return true;
    }
    BlockPos center = target.blockPosition();
    for (BlockPos pos : BlockPos.betweenClosed(center.offset(-WARMTH_RADIUS, -1, -WARMTH_RADIUS),
        center.offset(WARMTH_RADIUS, 2, WARMTH_RADIUS))) {
      BlockState state = level.getBlockState(pos);
      // Blocks with no lit property count as lit, so only sources that carry that property can be
      // switched off.
      if (state.is(WARMTH_SOURCES) && state.getValueOrElse(BlockStateProperties.LIT, true)) {
        return true;
      }
    }
    return false;
  }

  public static void warm(ServerLevel level, LivingEntity target) {
    // One call removes at most one stack, and does nothing when the target has no stacks or no
    // heat nearby.
    if (stacks(target) == 0 || !isWarm(level, target)) {
      return;
    }
    // Deferred to the server task queue so the effect isn't changed mid-tick
    MinecraftServer server = level.getServer();
    server.schedule(server.wrapRunnable(() -> {
      // Checked again inside the task because the target may have died before the queued task
      // runs.
      if (target.isAlive()) {
        removeStacks(target, 1);
      }
    }));
    // The cloud puff and hiss play at once, even though the stack removal itself is queued.
    level.sendParticles(ParticleTypes.CLOUD, target.getX(), target.getY(0.6D), target.getZ(), 6, 0.3D, 0.4D, 0.3D, 0.02D);
    level.playSound(null, target.getX(), target.getY(), target.getZ(), SoundEvents.FIRE_EXTINGUISH, SoundSource.PLAYERS, 0.4F, 1.6F);
  }

  private static void shatter(ServerLevel level, LivingEntity target, @Nullable Entity attacker) {
    target.removeEffect(ModEffects.FROSTBITE.holder());
    target.setTicksFrozen(0);
    // While thaw lasts canAffect rejects the target, so for THAW_DURATION ticks frostbite cannot
    // build up again.
    target.addEffect(new MobEffectInstance(ModEffects.THAW.holder(), THAW_DURATION, 0));
    DamageSource source = new DamageSource(
        level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(SHATTER), attacker);
    target.hurtServer(level, source, SHATTER_DAMAGE);

    double x = target.getX();
    double y = target.getY(0.5D);
    double z = target.getZ();
    // Half the bounding-box width, so the ice fragments spread over the target's own footprint.
    double spread = target.getBbWidth() * 0.5D;
    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.ICE.defaultBlockState()),
        x, y, z, 40, spread, target.getBbHeight() * 0.3D, spread, 0.15D);
    level.sendParticles(ParticleTypes.SNOWFLAKE, x, y, z, 20, spread, 0.4D, spread, 0.08D);
    level.playSound(null, x, y, z, SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 1.3F, 0.6F);
    level.playSound(null, x, y, z, SoundEvents.AMETHYST_CLUSTER_BREAK, SoundSource.HOSTILE, 1F, 0.8F);
  }
}
