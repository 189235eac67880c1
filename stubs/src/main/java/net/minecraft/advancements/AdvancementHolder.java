// Stand-in for Minecraft's AdvancementHolder: id, criteria (trigger + conditions JSON), requirements (default: all).
package net.minecraft.advancements;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Map<String, JsonObject> criteria, List<List<String>> requirements) {
  public static AdvancementHolder fromJson(Identifier id, JsonObject json) {
    Map<String, JsonObject> criteria = new LinkedHashMap<>();
    json.getAsJsonObject("criteria").entrySet().forEach(e -> criteria.put(e.getKey(), (JsonObject) e.getValue()));
    List<List<String>> req = new ArrayList<>();
    if (json.has("requirements")) json.getAsJsonArray("requirements").forEach(g -> req.add(g.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
    else criteria.keySet().forEach(c -> req.add(List.of(c)));
    return new AdvancementHolder(id, criteria, req);
  }
}
