// Stand-in for Minecraft's PlayerAdvancements; trigger() awards every criterion of that trigger whose conditions match.
package net.minecraft.server;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.advancements.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
  private final ServerPlayer player;
  private final Map<Identifier, AdvancementProgress> progress = new HashMap<>();

  public PlayerAdvancements(ServerPlayer player) { this.player = player; }
  public AdvancementProgress getOrStartProgress(AdvancementHolder holder) { return progress.computeIfAbsent(holder.id(), id -> new AdvancementProgress(holder.requirements())); }
  public boolean award(AdvancementHolder holder, String criterion) { return getOrStartProgress(holder).grantProgress(criterion); }

  public void trigger(String trigger, Predicate<JsonObject> conditions) {
    for (AdvancementHolder holder : player.level().getServer().getAdvancements().getAllAdvancements()) {
      holder.criteria().forEach((name, c) -> {
        if (c.get("trigger").getAsString().equals("minecraft:" + trigger) && conditions.test(c.getAsJsonObject("conditions"))) award(holder, name);
      });
    }
  }
}
