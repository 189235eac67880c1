// Stand-in: Minecraft's SpawnPlacements.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public final class SpawnPlacements {
  private static final Map<EntityType<?>, SpawnPredicate> RULES = new HashMap<>();

  /**
   * Placement type and heightmap are dropped, and only the predicate is kept.
   */
  public static <T extends Mob> void register(EntityType<T> type, SpawnPlacementTypes p, Heightmap.Types h, SpawnPredicate<T> rule) { RULES.put(type, rule); }

  public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor l, EntitySpawnReason r, BlockPos pos, RandomSource rnd) {
    var rule = RULES.get(type);
    return rule == null || rule.test(type, l, r, pos, rnd);
  }

  public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> type, ServerLevelAccessor l, EntitySpawnReason r, BlockPos pos, RandomSource rnd); }
}
