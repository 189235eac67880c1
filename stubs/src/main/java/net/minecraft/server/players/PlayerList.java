// Stand-in: PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.*;

public class PlayerList {
  private final Set<ServerPlayer> players = new HashSet<>();

  public void add(ServerPlayer player) { players.add(player); }
  public void remove(ServerPlayer player) { players.remove(player); }
}
