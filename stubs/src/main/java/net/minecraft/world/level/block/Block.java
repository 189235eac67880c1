// Stand-in: Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
  public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3, UPDATE_KNOWN_SHAPE = 16, UPDATE_SUPPRESS_DROPS = 32;
  private static final Map<BlockState, Integer> IDS = new HashMap<>();
  protected final StateDefinition<Block, BlockState> stateDefinition;
  private BlockState defaultState;

  public Block(Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
    createBlockStateDefinition(builder);
    stateDefinition = new StateDefinition<>(defaultState = new BlockState(this, Map.copyOf(builder.values)));
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
  protected final void registerDefaultState(BlockState state) { defaultState = state; }
  public final BlockState defaultBlockState() { return defaultState; }
  public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
  /**
   * Ids are assigned in order of first lookup, not taken from the game's fixed block-state
   * registry.
   */
  public static int getId(BlockState state) { return IDS.computeIfAbsent(state, s -> IDS.size()); }
  /**
   * Only whether the block has collision is checked; the direction and the face's shape are
   * ignored, unlike the game.
   */
  public static boolean canSupportCenter(LevelReader level, BlockPos pos, Direction direction) { return level.getBlockState(pos).blocksMotion(); }
}
