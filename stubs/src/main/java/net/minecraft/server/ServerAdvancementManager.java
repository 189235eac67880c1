// Stand-in for Minecraft's ServerAdvancementManager: reads data/<ns>/advancement/**.json.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
  private final Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();

  public ServerAdvancementManager() { DataLoader.scan("advancement").forEach((id, json) -> advancements.put(id, AdvancementHolder.fromJson(id, (JsonObject) json))); }
  public AdvancementHolder get(Identifier id) { return advancements.get(id); }
  public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
}
