// Stand-in: MinecraftServer.
package net.minecraft.server;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class MinecraftServer {
  private final Random random = new Random();
  private final PlayerList playerList = new PlayerList();
  private final ServerAdvancementManager advancements = new ServerAdvancementManager();
  private final RecipeManager recipes = new RecipeManager();
  private final Map<Identifier, JsonObject> lootTables = DataLoader.scan("loot_table");
  private final Queue<Runnable> tasks = new ArrayDeque<>();

  public RegistryAccess registryAccess() { return RegistryAccess.builtin(); }
  public ServerAdvancementManager getAdvancements() { return advancements; }
  public PlayerList getPlayerList() { return playerList; }
  public RecipeManager getRecipeManager() { return recipes; }
  /**
   * Returns the task unchanged, whereas Minecraft wraps it in a task stamped with the current
   * tick.
   */
  public Runnable wrapRunnable(Runnable task) { return task; }
  public void schedule(Runnable task) { tasks.add(task); }
  public void runScheduled() { for (int n = tasks.size(); n > 0; n--) tasks.remove().run(); }

  /**
   * Reads only rolls, entry names and counts; weights and conditions are ignored.
   */
  public List<ItemStack> lootItems(Identifier table) {
    var out = new ArrayList<ItemStack>();
    if (lootTables.containsKey(table)) for (var p : lootTables.get(table).getAsJsonArray("pools")) for (int r = roll(p.getAsJsonObject().get("rolls")); r > 0; r--) {
      var entries = p.getAsJsonObject().getAsJsonArray("entries");
      var e = entries.get(random.nextInt(entries.size())).getAsJsonObject();
      int count = 1;
      if (e.has("functions")) for (var f : e.getAsJsonArray("functions")) if (f.getAsJsonObject().has("count")) count = roll(f.getAsJsonObject().get("count"));
      if (e.has("name")) out.add(new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(e.get("name").getAsString())), count));
    }
    return out;
  }

  private int roll(JsonElement e) {
    if (e.isJsonPrimitive()) return e.getAsInt();
    int min = e.getAsJsonObject().get("min").getAsInt();
    return min + random.nextInt(e.getAsJsonObject().get("max").getAsInt() - min + 1);
  }
}
