// Stand-in: Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.level.saveddata.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
  private final MinecraftServer server;
  private final GameRules gameRules = new GameRules();
  private final DimensionDataStorage dataStorage = new DimensionDataStorage();
  private final Map<List<Integer>, LevelChunk> chunks = new HashMap<>();
  private final Set<LevelChunk> loaded = new HashSet<>(), generated = new HashSet<>();
  private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

  public ServerLevel(MinecraftServer server) { this.server = server; }
  public MinecraftServer getServer() { return server; }
  public GameRules getGameRules() { return gameRules; }
  public DimensionDataStorage getDataStorage() { return dataStorage; }
  public RecipeManager recipeAccess() { return server.getRecipeManager(); }
  public List<ServerPlayer> players() { return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(ServerPlayer.class::cast).toList(); }
  /**
   * Sends nothing and always returns 0, whereas Minecraft returns how many players the particles
   * were sent to.
   */
  public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double xd, double yd, double zd, double speed) { return 0; }
  public LevelChunk getChunk(int x, int z) { return chunks.computeIfAbsent(List.of(x, z), k -> new LevelChunk()); }
  public void unloadChunk(int x, int z) { loaded.remove(getChunk(x, z)); }

  public void loadChunk(int x, int z) {
    LevelChunk c = getChunk(x, z);
    if (loaded.add(c)) ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, c, generated.add(c));
  }

  public void tick() {
    server.runScheduled();
    for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
    List<ServerPlayer> players = players();
    for (Entity e : entities) {
      Set<ServerPlayer> seen = seenBy.getOrDefault(e, Set.of()), now = new HashSet<>();
      // Tracking uses a fixed 64-block radius (4096 squared); Minecraft uses each entity type's
      // tracking range.
      for (ServerPlayer p : players) if (p != e && !e.isRemoved() && p.distanceToSqr(e) <= 4096) now.add(p);
      for (ServerPlayer p : seen) if (!now.contains(p)) e.stopSeenByPlayer(p);
      for (ServerPlayer p : now) if (!seen.contains(p)) e.startSeenByPlayer(p);
      seenBy.put(e, now);
    }
    seenBy.keySet().removeIf(Entity::isRemoved);
    entities.removeIf(Entity::isRemoved);
    ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(this);
  }
}
