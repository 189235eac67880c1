// Stand-in for Minecraft's ServerLevel: the server tick, entity tracking, chunks, game rules and saved data.
package net.minecraft.server.level;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.saveddata.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
  private final MinecraftServer server;
  private final GameRules gameRules = new GameRules();
  private final DimensionDataStorage dataStorage = new DimensionDataStorage();
  private final Map<Long, LevelChunk> chunks = new HashMap<>();
  private final Set<Long> loaded = new HashSet<>(), generated = new HashSet<>();
  private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

  public ServerLevel(MinecraftServer server) { this.server = server; }
  @Override public MinecraftServer getServer() { return server; }
  @Override public boolean isClientSide() { return false; }
  @Override public ServerLevel getLevel() { return this; }
  public GameRules getGameRules() { return gameRules; }
  public DimensionDataStorage getDataStorage() { return dataStorage; }
  public RecipeManager recipeAccess() { return server.getRecipeManager(); }
  @Override public List<ServerPlayer> players() { return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList(); }
  public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xd, double yd, double zd, double speed) { return 0; }

  public LevelChunk getChunk(int cx, int cz) { return chunks.computeIfAbsent(key(cx, cz), k -> new LevelChunk(new ChunkPos(cx, cz))); }
  public void unloadChunk(int cx, int cz) { loaded.remove(key(cx, cz)); }
  private static long key(int cx, int cz) { return (long) cx << 32 | cz & 0xFFFFFFFFL; }

  public void loadChunk(int cx, int cz) {
    LevelChunk chunk = getChunk(cx, cz);
    if (loaded.add(key(cx, cz))) ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, chunk, generated.add(key(cx, cz)));
  }

  public void tick() {
    gameTime++;
    server.runScheduled();
    fluidTicks.values().removeIf(t -> t <= gameTime);
    for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
    List<ServerPlayer> players = players();
    for (Entity e : entities) {
      Set<ServerPlayer> seen = seenBy.computeIfAbsent(e, k -> new HashSet<>());
      for (ServerPlayer p : List.copyOf(seen)) {
        if (e.isRemoved() || !players.contains(p) || p.distanceToSqr(e) > 4096) { seen.remove(p); e.stopSeenByPlayer(p); }
      }
      if (!e.isRemoved()) for (ServerPlayer p : players) if (p != e && p.distanceToSqr(e) <= 4096 && seen.add(p)) e.startSeenByPlayer(p);
    }
    seenBy.keySet().removeIf(Entity::isRemoved);
    entities.removeIf(Entity::isRemoved);
    ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(this);
  }
}
