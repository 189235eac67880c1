package com.example.frostbear.entity.goal;

import com.example.frostbear.effect.Frostbite;
import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.registry.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * A freezing roar that shoves crowding players back and slows them, buying the bear room.
 */
public class FrostBearRoarGoal extends FrostBearAttackGoal {

    private static final double RANGE = 7.0;
    /** The jaw is fully open from about this tick of the model's roar. */
    private static final int ROAR_TICK = 7;
    private static final int SLOW_TICKS = 60;

    public FrostBearRoarGoal(FrostBearEntity bear) {
        super(bear, FrostBearMove.ROAR, 200, 400, 160);
    }

    @Override
    protected boolean canStart(LivingEntity target) {
        // Only worth it against players; a roar does nothing to scare off a golem.
        return !bear.nearbyPlayers(level(), RANGE).isEmpty();
    }

    @Override
    protected void onTick(ServerLevel level, FrostBearMove move, int tick) {
        if (tick != ROAR_TICK) {
            return;
        }
        bear.playSound(ModSounds.FROST_BEAR_ROAR.get(), 3.0F, 1.0F);
        level.sendParticles(ParticleTypes.SNOWFLAKE, bear.getX(), bear.getY(0.9), bear.getZ(), 40, 2.0, 0.8, 2.0, 0.2);
        level.sendParticles(ParticleTypes.CLOUD, bear.getX(), bear.getY(0.5), bear.getZ(), 16, 1.5, 0.5, 1.5, 0.05);

        // The list is taken again at the roar, so players who left range since the start escape
        // it.
        for (Player player : bear.nearbyPlayers(level, RANGE)) {
            // Closer players are thrown harder: full strength at the bear, half at the edge.
            Vec3 away = player.position().subtract(bear.position());
            // For example, 0 blocks gives 1.2, 3.5 gives 0.9 and 7 gives 0.6.
            double strength = 1.2 - 0.6 * Math.min(1.0, away.length() / RANGE);
            // A player at the bear's exact position has no horizontal direction and is only
            // lifted.
            away = new Vec3(away.x, 0.0, away.z).normalize();
            player.push(away.x * strength, 0.35, away.z * strength);
            // Player motion is client-driven, and this sends the push to the player.
            player.hurtMarked = true;
            // Amplifier 1 is Slowness II, for 3 seconds.
            player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, SLOW_TICKS, 1));
            Frostbite.apply(player, 1, bear);
        }
    }
}
