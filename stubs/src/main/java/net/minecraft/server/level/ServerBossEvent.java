// Stand-in: ServerBossEvent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;

public class ServerBossEvent extends BossEvent {
  private final Set<ServerPlayer> players = new HashSet<>();
  private BossBarColor color;
  private float progress = 1;

  public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { this.color = color; }
  public BossBarColor getColor() { return color; }
  public void setColor(BossBarColor color) { this.color = color; }
  public float getProgress() { return progress; }
  public void setProgress(float progress) { this.progress = progress; }
  public void setName(Component name) {}
  public void setDarkenScreen(boolean darken) {}
  public void addPlayer(ServerPlayer player) { players.add(player); }
  public void removePlayer(ServerPlayer player) { players.remove(player); }
  public Set<ServerPlayer> getPlayers() { return players; }
}
