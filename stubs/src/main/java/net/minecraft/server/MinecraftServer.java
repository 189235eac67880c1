// Stand-in for Minecraft's MinecraftServer: loads the data pack from the classpath; levels, players, queued tasks, loot.
package net.minecraft.server;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
  private final Random random = new Random();
  private final PlayerList playerList = new PlayerList();
  private final ServerAdvancementManager advancements = new ServerAdvancementManager();
  private final RecipeManager recipes = new RecipeManager();
  private final Map<Identifier, JsonElement> lootTables = DataLoader.scan("loot_table");
  private final Queue<Runnable> tasks = new ArrayDeque<>();
  private final List<ServerLevel> levels = new ArrayList<>();

  public RegistryAccess registryAccess() { return RegistryAccess.builtin(); }
  public ServerAdvancementManager getAdvancements() { return advancements; }
  public PlayerList getPlayerList() { return playerList; }
  public RecipeManager getRecipeManager() { return recipes; }
  public void addLevel(ServerLevel level) { levels.add(level); }
  public ServerLevel overworld() { return levels.get(0); }
  public Iterable<ServerLevel> getAllLevels() { return List.copyOf(levels); }
  public Runnable wrapRunnable(Runnable task) { return task; }
  public void schedule(Runnable task) { tasks.add(task); }
  public void runScheduled() { for (int n = tasks.size(); n > 0; n--) tasks.remove().run(); }

  public List<ItemStack> lootItems(Identifier tableId) {
    List<ItemStack> out = new ArrayList<>();
    JsonObject table = (JsonObject) lootTables.get(tableId);
    if (table != null) for (JsonElement p : table.getAsJsonArray("pools")) {
      List<JsonObject> entries = ((JsonObject) p).getAsJsonArray("entries").asList().stream().map(JsonElement::getAsJsonObject).toList();
      for (int r = roll(((JsonObject) p).get("rolls")); r > 0; r--) {
        int pick = random.nextInt(entries.stream().mapToInt(MinecraftServer::weight).sum());
        JsonObject entry = null;
        for (JsonObject e : entries) if (entry == null && (pick -= weight(e)) < 0) entry = e;
        int count = 1;
        if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions")) if (((JsonObject) f).get("function").getAsString().equals("minecraft:set_count")) count = roll(((JsonObject) f).get("count"));
        if (entry.has("name")) out.add(new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.get("name").getAsString())), count));
      }
    }
    return out;
  }

  private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

  private int roll(JsonElement e) {
    if (e.isJsonPrimitive()) return e.getAsInt();
    int min = ((JsonObject) e).get("min").getAsInt();
    return min + random.nextInt(((JsonObject) e).get("max").getAsInt() - min + 1);
  }
}
