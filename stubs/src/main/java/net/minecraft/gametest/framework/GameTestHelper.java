// Stand-in: GameTestHelper.
package net.minecraft.gametest.framework;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class GameTestHelper {
  private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
  private final ServerLevel level = new ServerLevel(GameTestRunner.bootstrap());
  private final List<Runnable> eachTick = new ArrayList<>();
  boolean succeeded;
  String failure = "Timed out";

  GameTestHelper(String structure) {
    // Structures are read as JSON lists of positions and block ids; Minecraft loads structure
    // templates from SNBT or NBT.
    for (JsonElement json : DataLoader.readAll("data/" + structure.replace(":", "/gametest/structure/") + ".snbt")) {
      for (Snbt.Entry e : new Gson().fromJson(json, Snbt.class).data) setBlock(new BlockPos(e.pos[0], e.pos[1], e.pos[2]), BuiltInRegistries.BLOCK.getValue(Identifier.parse(e.state)));
    }
  }

  private record Snbt(List<Entry> data) { record Entry(int[] pos, String state) {} }

  public ServerLevel getLevel() { return level; }
  public BlockPos absolutePos(BlockPos relative) { return relative.offset(ORIGIN); }
  public BlockState getBlockState(BlockPos relative) { return level.getBlockState(absolutePos(relative)); }
  public void setBlock(BlockPos relative, Block block) { level.setBlockAndUpdate(absolutePos(relative), block.defaultBlockState()); }

  public <E extends Entity> E spawn(EntityType<E> type, BlockPos relative) {
    E e = type.create(level, EntitySpawnReason.STRUCTURE);
    e.setPos(Vec3.atBottomCenterOf(absolutePos(relative)));
    level.addFreshEntity(e);
    return e;
  }

  public <E extends Mob> E spawnWithNoFreeWill(EntityType<E> type, BlockPos relative) { E mob = spawn(type, relative); mob.setNoAi(true); return mob; }
  public Player makeMockPlayer(GameType gameType) { Player p = new Player(level) {}; p.setGameMode(gameType); return p; }
  public ServerPlayer makeMockServerPlayerInLevel() { ServerPlayer p = new ServerPlayer(level); level.addFreshEntity(p); level.getServer().getPlayerList().add(p); return p; }

  /**
   * Failures throw IllegalStateException rather than Minecraft's GameTestAssertException, and
   * succeedWhen catches only IllegalStateException.
   */
  public void assertTrue(boolean condition, String message) { if (!condition) throw new IllegalStateException(message); }
  public void assertFalse(boolean condition, String message) { assertTrue(!condition, message); }

  public void assertItemEntityCountIs(Item item, BlockPos relative, double radius, int count) {
    int found = level.getEntitiesOfClass(ItemEntity.class, new AABB(absolutePos(relative)).inflate(radius)).stream().filter(e -> e.getItem().is(item)).mapToInt(e -> e.getItem().getCount()).sum();
    assertTrue(found == count, "Expected " + count + " of " + item + ", found " + found);
  }

  public void succeed() { succeeded = true; }
  public void onEachTick(Runnable task) { eachTick.add(task); }
  public void runAfterDelay(long delay, Runnable task) { long[] left = {delay}; onEachTick(() -> { if (--left[0] == 0) task.run(); }); }

  public void succeedWhen(Runnable check) {
    onEachTick(() -> {
      try { if (!succeeded) check.run(); succeeded = true; } catch (IllegalStateException e) { failure = e.getMessage(); }
    });
  }

  void tick() { level.tick(); List.copyOf(eachTick).forEach(Runnable::run); }
}
