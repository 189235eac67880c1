// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
  private final Set<ServerPlayer> players = new LinkedHashSet<>();

  public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color); }
  public void addPlayer(ServerPlayer player) { players.add(player); }
  public void removePlayer(ServerPlayer player) { players.remove(player); }
  public Collection<ServerPlayer> getPlayers() { return Collections.unmodifiableSet(players); }
}
