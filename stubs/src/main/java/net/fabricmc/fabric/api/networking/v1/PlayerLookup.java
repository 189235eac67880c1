// Stand-in: PlayerLookup.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class PlayerLookup {
  public static Collection<ServerPlayer> tracking(Entity entity) {
    // Uses a 64-block radius, not tracking.
    return ((ServerLevel) entity.level()).players().stream().filter(p -> p != entity && p.distanceToSqr(entity) <= 4096).toList();
  }
}
