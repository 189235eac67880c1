// Stand-in for Minecraft's SpawnPlacements: natural spawn predicates per entity type.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
  private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

  public static <T extends Mob> void register(EntityType<T> type, SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPredicate<T> rule) { RULES.put(type, rule); }

  @SuppressWarnings("unchecked")
  public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
    SpawnPredicate<T> rule = (SpawnPredicate<T>) RULES.get(type);
    return rule == null || rule.test(type, level, reason, pos, random);
  }

  public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random); }
}
