// Stand-in for Minecraft's GameRules: per-level rule values over their defaults.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public final class GameRules {
  public static final GameRule<Boolean> MOB_GRIEFING = new GameRule<>(true);
  private final Map<GameRule<?>, Object> values = new HashMap<>();

  @SuppressWarnings("unchecked")
  public <T> T get(GameRule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue); }
  public <T> void set(GameRule<T> rule, T value, MinecraftServer server) { values.put(rule, value); }

  public static final class GameRule<T> {
    private final T defaultValue;

    GameRule(T defaultValue) { this.defaultValue = defaultValue; }
  }
}
