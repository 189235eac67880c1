// Stand-in for Minecraft's BlockState: an interned block plus property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public final class BlockState {
  private final Block block;
  private final Map<Property<?>, Comparable<?>> values;

  public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
  public Block getBlock() { return block; }
  public boolean is(Block other) { return block == other; }
  public boolean is(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }
  public boolean isAir() { return block == Blocks.AIR; }
  public boolean canBeReplaced() { return block.properties.replaceable; }
  public boolean blocksMotion() { return block.properties.hasCollision; }
  public int getLightEmission() { return block.properties.lightEmission.applyAsInt(this); }
  public boolean isValidSpawn(LevelReader level, BlockPos pos, EntityType<?> type) { return blocksMotion(); }
  public FluidState getFluidState() { return block.getFluidState(this); }
  public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }

  public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
    return block.updateShape(this, level, ticks, pos, direction, neighborPos, neighborState, random);
  }

  public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T getValue(Property<T> property) {
    Comparable<?> v = values.get(property);
    if (v == null) throw new IllegalArgumentException(property + " not in " + this);
    return (T) v;
  }

  public <T extends Comparable<T>> T getValueOrElse(Property<T> property, T fallback) { return hasProperty(property) ? getValue(property) : fallback; }

  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    if (!hasProperty(property)) throw new IllegalArgumentException(property + " not in " + this);
    Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
    next.put(property, value);
    return block.getStateDefinition().state(next);
  }

  @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
