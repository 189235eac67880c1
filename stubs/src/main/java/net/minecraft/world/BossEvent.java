// Stand-in: BossEvent.
package net.minecraft.world;

public abstract class BossEvent {
  /**
   * Only three of the game's boss bar colours exist in this stub.
   */
  public enum BossBarColor { BLUE, PURPLE, WHITE }

  public enum BossBarOverlay { NOTCHED_10 }
}
