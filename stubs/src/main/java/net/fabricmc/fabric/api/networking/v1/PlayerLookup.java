// Stand-in for Fabric's PlayerLookup: server players within 64 blocks of an entity.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;

public final class PlayerLookup {
  public static Collection<ServerPlayer> tracking(Entity entity) {
    return entity.level() instanceof ServerLevel level ? level.players().stream().filter(p -> p != entity && p.distanceToSqr(entity) <= 4096).toList() : List.of();
  }
}
