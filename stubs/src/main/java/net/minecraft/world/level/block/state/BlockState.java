// Stand-in: Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
  public boolean is(Block other) { return block == other; }
  public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }
  public boolean isAir() { return block == Blocks.AIR; }
  public boolean canBeReplaced() { return block.properties.replaceable; }
  public boolean blocksMotion() { return block.properties.hasCollision; }
  public int getLightEmission() { return block.properties.lightEmission.applyAsInt(this); }
  /**
   * Spawn validity is just whether the block has collision; level, position and entity type are
   * ignored.
   */
  public boolean isValidSpawn(LevelReader level, BlockPos pos, EntityType<?> type) { return blocksMotion(); }
  public FluidState getFluidState() { return block.getFluidState(this); }
  public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }
  public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) { return block.updateShape(this, level, ticks, pos, direction, neighborPos, neighborState, random); }
  /**
   * A property the state lacks gives null here, where the game's getValue throws
   * IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
  public <T extends Comparable<T>> T getValueOrElse(Property<T> property, T fallback) { return values.containsKey(property) ? getValue(property) : fallback; }

  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    if (!values.containsKey(property)) throw new IllegalArgumentException(property + " not in " + this);
    Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
    next.put(property, value);
    return new BlockState(block, Map.copyOf(next));
  }
}
