/*
 * Tests the bear's own rules on a test level: natural spawning and its light check, health scaling
 * with nearby players, walking home, the boss bar, saving and loading, and ice spike cleanup. Each
 * test instance gets its helper and level from the runner; tick advances the level, and playerAt
 * places a mock player that the test removes from the player list when done. The boss bar is read
 * through reflection on a private field.
 */
package com.example.frostbear.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.frostbear.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The boss's own rules that no GameTest covers, run as the mod and the level's ticking run them. */
class FrostBearEntityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own helper and
     * level.
     */
    private final GameTestHelper helper = GameTestRunner.helper();
    private final ServerLevel level = helper.getLevel();

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private ServerPlayer playerAt(int x, int z) {
        ServerPlayer player = helper.makeMockServerPlayerInLevel();
        // Helper positions are relative to the test area; absolutePos turns them into level
        // positions, and atBottomCenterOf stands the player in the middle of the block.
        player.setPos(Vec3.atBottomCenterOf(helper.absolutePos(new BlockPos(x, 1, z))));
        return player;
    }

    private static ServerBossEvent bossBar(FrostBearEntity bear) throws ReflectiveOperationException {
        // The field is looked up by name, so renaming it in FrostBearEntity makes this throw
        // NoSuchFieldException at run time.
        var field = FrostBearEntity.class.getDeclaredField("bossBar");
        field.setAccessible(true);
        return (ServerBossEvent) field.get(bear);
    }

    @Test
    void spawnsNaturallyInSnowyAndIcyBiomesOnLitGround() {
        Registry<Biome> biomes = level.registryAccess().lookupOrThrow(Registries.BIOME);
        // Plains is the negative case: the bear must be listed with weight 3 among monsters in
        // both snowy biomes and not at all in plains.
        for (String biome : new String[] {"snowy_plains", "ice_spikes", "plains"}) {
            boolean spawns = biomes.getValue(Identifier.withDefaultNamespace(biome)).getMobSettings()
                    .getMobs(MobCategory.MONSTER).stream()
                    .anyMatch(s -> s.type() == ModEntities.FROST_BEAR.get() && s.weight() == 3);
            assertEquals(!biome.equals("plains"), spawns, biome);
        }
        BlockPos ground = helper.absolutePos(new BlockPos(3, 1, 3));
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.FROST_BEAR.get(), level, EntitySpawnReason.NATURAL,
                ground, RandomSource.create()), "lit ground");
        // A stone block four above the ground shades the spot, so the same check must now fail on
        // light.
        helper.setBlock(new BlockPos(3, 5, 3), Blocks.STONE);
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.FROST_BEAR.get(), level, EntitySpawnReason.NATURAL,
                ground, RandomSource.create()), "in the dark");
    }

    @Test
    void extraPlayersRaiseMaxHealthUpToFourAndKeepTheFraction() {
        FrostBearEntity bear = helper.spawn(ModEntities.FROST_BEAR.get(), new BlockPos(3, 1, 3));
        // Health is set to 0.8 of the base maximum before any player arrives, so the later
        // fraction check shows that current health grew with max health.
        bear.setHealth(bear.getMaxHealth() * 0.8F);
        List<ServerPlayer> players = new ArrayList<>();
        // Five players, one more than the cap, stand at x = 0 to 4 on row z = 8.
        for (int i = 0; i < 5; i++) {
            players.add(playerAt(i, 8));
        }
        for (int i = 0; i <= 40; i++) {
            level.tick();
            // Held in place and unhurt, so the bear's blows cannot drive them out of range.
            players.forEach(p -> p.setPos(Vec3.atBottomCenterOf(helper.absolutePos(new BlockPos(players.indexOf(p), 1, 8)))));
            players.forEach(p -> p.setHealth(p.getMaxHealth()));
        }
        // Five players count as four: 350 * (1 + 0.5 * 3).
        assertEquals(875.0F, bear.getMaxHealth(), 1.0e-3);
        // With a maximum of 875, a 0.8 fraction means current health was scaled to 700.
        assertEquals(0.8F, bear.getHealth() / bear.getMaxHealth(), 1.0e-4);
        players.forEach(p -> level.getServer().getPlayerList().remove(p));
    }

    @Test
    void idleBearFarFromHomeWalksBack() {
        // A 30-block stone strip along z = 3 gives the bear a floor for the whole walk back.
        for (int x = 0; x < 30; x++) {
            helper.setBlock(new BlockPos(x, 0, 3), Blocks.STONE);
        }
        FrostBearEntity bear = helper.spawn(ModEntities.FROST_BEAR.get(), new BlockPos(1, 1, 3));
        // The position after one tick is taken as the bear's home.
        tick(1);
        Vec3 home = bear.position();
        // The bear starts 22 blocks from home and must be under 18 after 80 ticks, so it has to
        // walk back more than 4 blocks.
        bear.setPos(home.add(22.0, 0.0, 0.0));
        tick(80);
        assertTrue(bear.position().distanceTo(home) < 18.0, "still " + bear.position().distanceTo(home) + " from home");
    }

    @Test
    void bossBarFollowsHealthAndPhaseAndItsViewers() throws ReflectiveOperationException {
        FrostBearEntity bear = helper.spawn(ModEntities.FROST_BEAR.get(), new BlockPos(3, 1, 3));
        ServerBossEvent bar = bossBar(bear);
        ServerPlayer viewer = playerAt(3, 10);
        // Health is set before the tick, so that one tick both adds the viewer and brings the
        // progress to 0.6.
        bear.setHealth(bear.getMaxHealth() * 0.6F);
        tick(1);
        assertTrue(bar.getPlayers().contains(viewer), "a player who starts seeing the bear is on its bar");
        assertEquals(0.6F, bar.getProgress(), 1.0e-4);
        // 0.4 of max health with no checkPhase call: the purple bar after one tick shows the
        // level's tick runs the phase change itself.
        bear.setHealth(bear.getMaxHealth() * 0.4F);
        tick(1);
        assertEquals(BossEvent.BossBarColor.PURPLE, bar.getColor());
        // No tick runs between these calls, so beginCataclysm and resetFight must each set the
        // bar's colour and darkening themselves.
        bear.beginCataclysm();
        assertTrue(bar.getColor() == BossEvent.BossBarColor.WHITE && bar.shouldDarkenScreen(), "the cataclysm's bar");
        bear.resetFight();
        assertTrue(bar.getColor() == BossEvent.BossBarColor.BLUE && !bar.shouldDarkenScreen(), "a reset's bar");
        level.getServer().getPlayerList().remove(viewer);
    }

    @Test
    void phaseHomeAndBarSurviveSaveAndLoad() throws ReflectiveOperationException {
        FrostBearEntity bear = helper.spawn(ModEntities.FROST_BEAR.get(), new BlockPos(3, 1, 3));
        tick(1);
        bear.setHealth(bear.getMaxHealth() * 0.4F);
        bear.checkPhase(level);
        bear.setCustomName(Component.literal("Old Rime"));
        // saveWithoutId writes the bear's data without its type id; a fresh bear made by create
        // then loads it.
        ValueOutput saved = new ValueOutput();
        bear.saveWithoutId(saved);

        FrostBearEntity loaded = ModEntities.FROST_BEAR.get().create(level, EntitySpawnReason.STRUCTURE);
        loaded.load(saved.asInput());
        // Saving the loaded bear again and comparing Home shows that loading keeps the saved home
        // rather than recording a new one.
        ValueOutput again = new ValueOutput();
        loaded.saveWithoutId(again);
        assertTrue(loaded.isEnraged());
        assertTrue(saved.asInput().read("Home", BlockPos.CODEC).isPresent());
        assertEquals(saved.asInput().read("Home", BlockPos.CODEC), again.asInput().read("Home", BlockPos.CODEC));
        // Purple shows the enraged phase came back with the load, and the custom name must carry
        // over to the bar's title.
        assertEquals(BossEvent.BossBarColor.PURPLE, bossBar(loaded).getColor());
        assertEquals("Old Rime", bossBar(loaded).getName().getString());
    }

    @Test
    void aKilledSpikeTakesItsIceAlong() {
        BlockPos at = helper.absolutePos(new BlockPos(3, 1, 3));
        // Flag 3 updates neighbours and sends the change to clients.
        level.setBlock(at, Blocks.SNOW.defaultBlockState(), 3);
        IceSpikeEntity.spawnSpike(level, at.getX() + 0.5, at.getY(), at.getZ() + 0.5, 2, 0, null);
        // Two ticks let the spike turn the snow below it into packed ice.
        tick(2);
        assertTrue(level.getBlockState(at).is(Blocks.PACKED_ICE));
        // Removing the spike with KILLED, as /kill does, must put back the snow it replaced.
        level.getEntitiesOfClass(IceSpikeEntity.class, new AABB(at)).get(0).remove(Entity.RemovalReason.KILLED);
        assertTrue(level.getBlockState(at).is(Blocks.SNOW), "/kill leaves the snow, not ice");
    }
}
