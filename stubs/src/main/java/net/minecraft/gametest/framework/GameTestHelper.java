// Stand-in for Minecraft's GameTestHelper: a test's level and origin, assertions and per-tick callbacks.
package net.minecraft.gametest.framework;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class GameTestHelper {
  private final ServerLevel level;
  private final BlockPos origin;
  private final List<Runnable> eachTick = new ArrayList<>(), checks = new ArrayList<>();
  private final Map<Runnable, Long> delayed = new LinkedHashMap<>();
  private long tick;
  boolean succeeded;
  String lastCheckFailure;

  public GameTestHelper(ServerLevel level, BlockPos origin) { this.level = level; this.origin = origin; }

  public ServerLevel getLevel() { return level; }
  public BlockPos absolutePos(BlockPos relative) { return relative.offset(origin); }
  public BlockState getBlockState(BlockPos relative) { return level.getBlockState(absolutePos(relative)); }
  public void setBlock(BlockPos relative, Block block) { level.setBlockAndUpdate(absolutePos(relative), block.defaultBlockState()); }

  public <E extends Entity> E spawn(EntityType<E> type, BlockPos relative) {
    E entity = type.create(level, EntitySpawnReason.STRUCTURE);
    entity.setPos(Vec3.atBottomCenterOf(absolutePos(relative)));
    level.addFreshEntity(entity);
    return entity;
  }

  public <E extends Mob> E spawnWithNoFreeWill(EntityType<E> type, BlockPos relative) {
    E mob = spawn(type, relative);
    mob.setNoAi(true);
    return mob;
  }

  public Player makeMockPlayer(GameType gameType) {
    Player player = new Player(level) {};
    player.setGameMode(gameType);
    return player;
  }

  public ServerPlayer makeMockServerPlayerInLevel() {
    ServerPlayer player = new ServerPlayer(level);
    level.addFreshEntity(player);
    level.getServer().getPlayerList().add(player);
    return player;
  }

  public void assertTrue(boolean condition, String message) { if (!condition) throw new GameTestAssertException(message); }
  public void assertFalse(boolean condition, String message) { assertTrue(!condition, message); }

  public void assertItemEntityCountIs(Item item, BlockPos relative, double radius, int count) {
    Vec3 c = Vec3.atCenterOf(absolutePos(relative));
    int found = level.getEntitiesOfClass(ItemEntity.class, new AABB(c, c).inflate(0.5 + radius)).stream().filter(e -> e.getItem().is(item)).mapToInt(e -> e.getItem().getCount()).sum();
    assertTrue(found == count, "Expected " + count + " of " + item + ", found " + found);
  }

  public void succeed() { succeeded = true; }
  public void succeedWhen(Runnable check) { checks.add(check); }
  public void runAfterDelay(long delay, Runnable task) { delayed.put(task, tick + delay); }
  public void onEachTick(Runnable task) { eachTick.add(task); }

  void tick() {
    tick++;
    List.copyOf(eachTick).forEach(Runnable::run);
    List.copyOf(delayed.keySet()).stream().filter(r -> delayed.get(r) <= tick).forEach(r -> { delayed.remove(r); r.run(); });
    for (Runnable check : List.copyOf(checks)) {
      try {
        if (!succeeded) check.run();
        succeeded = true;
      } catch (GameTestAssertException e) {
        lastCheckFailure = e.getMessage();
      }
    }
  }
}
