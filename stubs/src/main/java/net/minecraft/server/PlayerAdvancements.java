// Stand-in: PlayerAdvancements.
package net.minecraft.server;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class PlayerAdvancements {
  private final ServerPlayer player;
  private final Map<Identifier, AdvancementProgress> progress = new HashMap<>();

  public PlayerAdvancements(ServerPlayer player) { this.player = player; }
  public AdvancementProgress getOrStartProgress(AdvancementHolder h) { return progress.computeIfAbsent(h.id(), id -> new AdvancementProgress(h.criteria().keySet(), new HashSet<>())); }
  /**
   * Only records the criterion; Minecraft also grants rewards and announces completion when an
   * advancement finishes.
   */
  public boolean award(AdvancementHolder h, String c) { var p = getOrStartProgress(h); return p.criteria().contains(c) && p.granted().add(c); }

  public void trigger(String trigger, Predicate<JsonObject> conditions) {
    for (var h : player.level().getServer().getAdvancements().getAllAdvancements()) for (var c : h.criteria().keySet()) {
      var o = h.criteria().getAsJsonObject(c);
      if (o.get("trigger").getAsString().equals("minecraft:" + trigger) && conditions.test(o.getAsJsonObject("conditions"))) award(h, c);
    }
  }
}
