// Stand-in: ServerAdvancementManager.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class ServerAdvancementManager {
  private final Map<Identifier, AdvancementHolder> advancements = new HashMap<>();

  public ServerAdvancementManager() { DataLoader.scan("advancement").forEach((id, j) -> advancements.put(id, new AdvancementHolder(id, j.getAsJsonObject("criteria")))); }
  public AdvancementHolder get(Identifier id) { return advancements.get(id); }
  public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
}
