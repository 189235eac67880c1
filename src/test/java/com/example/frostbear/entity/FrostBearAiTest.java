/*
 * Runs whole fights on a real level to see which attacks the bear picks: each test lays a stone
 * floor, places a bear and a zombie a set distance apart, then ticks the level while recording the
 * bear's move after every tick. Assertions ask only whether moves appeared in that set, so they
 * hold whatever order the bear uses them in. Per-tick callbacks change the scene mid-fight, such
 * as raising a wall or pinning a player in place.
 */
package com.example.frostbear.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.frostbear.registry.ModEntities;

import java.util.EnumSet;
import java.util.Set;
import java.util.function.IntConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/**
 * Each scene leaves one kind of attack as the one to choose; the bear picks it through its own
 * goals while the level ticks. Chase and spike column are the GameTests' mauling and pillar cases.
 */
class FrostBearAiTest {
    /**
     * Set by scene and read by run, so each test must call scene first.
     */
    private GameTestHelper helper;
    private FrostBearEntity bear;

    /** A stone floor {@code size} blocks square, a bear at (1, 1, 5) and a sturdy target at {@code x}. */
    private Mob scene(int size, int x, boolean rooted) {
        helper = GameTestRunner.helper();
        for (int i = 0; i < size; i++) {
            // The floor always runs 11 blocks along z, from 0 to 10, so bear and target share the
            // middle row z = 5.
            for (int j = 0; j < 11; j++) {
                helper.setBlock(new BlockPos(i, 0, j), Blocks.STONE);
            }
        }
        bear = helper.spawn(ModEntities.FROST_BEAR.get(), new BlockPos(1, 1, 5));
        if (rooted) {
            bear.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.0); // keeps the range fixed
        }
        Mob target = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(x, 1, 5));
        // 10000 health keeps the zombie alive for the whole run, so the bear keeps the same
        // target.
        target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(10000.0);
        target.setHealth(10000.0F);
        bear.setTarget(target);
        return target;
    }

    /**
     * Each distinct move is kept once; eachTick runs after the level tick and after the move is
     * sampled, and gets the tick number counting from 0.
     */
    private Set<FrostBearMove> run(int ticks, IntConsumer eachTick) {
        Set<FrostBearMove> seen = EnumSet.noneOf(FrostBearMove.class);
        for (int tick = 0; tick < ticks; tick++) {
            helper.getLevel().tick();
            seen.add(bear.getMove());
            eachTick.accept(tick);
        }
        return seen;
    }

    @Test
    void midRangeTargetGetsEruptionThenBreath() {
        Mob target = scene(12, 7, true); // 6 blocks: too close to charge, far enough to breathe
        Set<FrostBearMove> seen = run(300, tick -> {});
        assertTrue(seen.containsAll(Set.of(FrostBearMove.ERUPTION, FrostBearMove.BREATH)), seen.toString());
        assertTrue(target.getHealth() < target.getMaxHealth(), "the spikes and the frost must land");
    }

    @Test
    void chargeIntoAWallStunsTheBear() {
        scene(22, 18, true);
        // A one-element array lets the lambda flip the flag, since captured locals must be
        // effectively final.
        boolean[] walled = {false};
        Set<FrostBearMove> seen = run(250, tick -> {
            if (bear.getMove() == FrostBearMove.CHARGE && !walled[0]) {
                walled[0] = true;
                // The wall at x = 6 covers y 1 to 3 and z 2 to 8, across the path from the bear at
                // x = 1 to the target at x = 18; it goes up once, on the first tick the bear is
                // seen charging.
                for (int y = 1; y <= 3; y++) {
                    for (int z = 2; z <= 8; z++) {
                        helper.setBlock(new BlockPos(6, y, z), Blocks.STONE);
                    }
                }
            }
        });
        assertTrue(walled[0] && seen.contains(FrostBearMove.STUNNED), seen.toString());
    }

    @Test
    void playerUpCloseGetsIceRingAndRoar() {
        // The zombie is discarded at once: the scene only supplies the floor and the bear, and the
        // target becomes a mock player at x = 4, three blocks from the bear.
        scene(12, 9, false).discard();
        ServerPlayer player = helper.makeMockServerPlayerInLevel();
        player.setPos(Vec3.atBottomCenterOf(helper.absolutePos(new BlockPos(4, 1, 5))));
        bear.setTarget(player);
        boolean[] slowed = {false};
        Vec3 spot = player.position();
        Set<FrostBearMove> seen = run(360, tick -> {
            // Held in place and unhurt, so the mauls cannot knock it out of reach.
            player.setPos(spot);
            player.setHealth(player.getMaxHealth());
            // The |= keeps the flag true once slowness is seen on any tick, even after the effect
            // runs out.
            slowed[0] |= player.hasEffect(MobEffects.SLOWNESS);
        });
        helper.getLevel().getServer().getPlayerList().remove(player);
        assertTrue(seen.containsAll(Set.of(FrostBearMove.ICE_RING, FrostBearMove.ROAR)), seen.toString());
        assertTrue(slowed[0], "the roar slows the players near it");
    }

    @Test
    void enragedBearLeapsThenCastsACataclysmThatFireBreaks() {
        scene(16, 13, false);
        // 0.49 of max health plus a direct checkPhase puts the bear in its enraged phase before
        // the first tick.
        bear.setHealth(bear.getMaxHealth() * 0.49F);
        bear.checkPhase(helper.getLevel());
        boolean[] doused = {false};
        Set<FrostBearMove> seen = run(400, tick -> {
            // Fire is set on the first tick the cataclysm is seen, and the bear must be stunned
            // straight after ignition, before another tick runs.
            if (bear.getMove() == FrostBearMove.CATACLYSM && !doused[0]) {
                doused[0] = true;
                bear.igniteForSeconds(1.0F);
                assertEquals(FrostBearMove.STUNNED, bear.getMove());
            }
        });
        assertTrue(seen.contains(FrostBearMove.LEAP) && doused[0], seen.toString());
    }
}
