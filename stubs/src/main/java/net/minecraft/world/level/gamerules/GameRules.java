// Stand-in: Minecraft's GameRules.
package net.minecraft.world.level.gamerules;

public final class GameRules {
  public static final GameRule<Boolean> MOB_GRIEFING = new GameRule<>(true);

  /**
   * This always returns the rule's default; no per-world value is kept.
   */
  public <T> T get(GameRule<T> rule) { return rule.defaultValue; }

  public static final class GameRule<T> {
    private final T defaultValue;

    GameRule(T defaultValue) { this.defaultValue = defaultValue; }
  }
}
