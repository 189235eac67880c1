package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.entity.FrostBearEntity;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Code-driven advancement criteria. The kill and the craft use vanilla triggers in the advancement
 * files; only the encounter needs the bear's own check.
 */
public final class FrostBearAdvancements {
    public static final Identifier A_COLD_WELCOME = FrostBear.id("adventure/a_cold_welcome");
    /** The criterion in a_cold_welcome.json that only this code awards. */
    public static final String ENCOUNTER = "encounter";
    /** A player counts as meeting the bear within this many blocks, if nothing blocks the view. */
    public static final double ENCOUNTER_RANGE = 24.0;

    private FrostBearAdvancements() {}

    public static void checkEncounter(ServerLevel level, FrostBearEntity bear) {
        // Null when the advancement is absent, for example removed by a datapack. Then nobody is
        // awarded.
        AdvancementHolder welcome = level.getServer().getAdvancements().get(A_COLD_WELCOME);
        if (welcome == null) {
            return;
        }
        // Only players in the bear's own level are checked.
        for (ServerPlayer player : level.players()) {
            // Spectators never count.
            if (player.isAlive() && !player.isSpectator()
                    && player.distanceToSqr(bear) <= ENCOUNTER_RANGE * ENCOUNTER_RANGE
                    && player.hasLineOfSight(bear)) {
                player.getAdvancements().award(welcome, ENCOUNTER);
            }
        }
    }
}
