// Stand-in: ServerBossEvent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;

public class ServerBossEvent extends BossEvent {
  private final Set<ServerPlayer> players = new HashSet<>();
  private BossBarColor color;
  private float progress = 1;
  private Component name;
  private boolean darken;

  /**
   * Ignores id and overlay, and no setter or player change sends boss bar packets as Minecraft's
   * does.
   */
  public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; }
  public BossBarColor getColor() { return color; }
  public void setColor(BossBarColor color) { this.color = color; }
  public float getProgress() { return progress; }
  public void setProgress(float progress) { this.progress = progress; }
  public Component getName() { return name; }
  public void setName(Component name) { this.name = name; }
  public boolean shouldDarkenScreen() { return darken; }
  public void setDarkenScreen(boolean darken) { this.darken = darken; }
  public void addPlayer(ServerPlayer player) { players.add(player); }
  public void removePlayer(ServerPlayer player) { players.remove(player); }
  public Set<ServerPlayer> getPlayers() { return players; }
}
