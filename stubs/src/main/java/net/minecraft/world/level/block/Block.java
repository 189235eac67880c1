// Stand-in for Minecraft's Block: state definition, default state, placement, drops and update flags.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
  public static final int UPDATE_NEIGHBORS = 1, UPDATE_CLIENTS = 2, UPDATE_IMMEDIATE = 8, UPDATE_KNOWN_SHAPE = 16, UPDATE_SUPPRESS_DROPS = 32;
  public static final int UPDATE_ALL = 3, UPDATE_ALL_IMMEDIATE = 11;
  private static final Map<BlockState, Integer> IDS = new HashMap<>();
  protected final StateDefinition<Block, BlockState> stateDefinition;
  private BlockState defaultState;

  public Block(Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    createBlockStateDefinition(builder);
    stateDefinition = builder.create(BlockState::new);
    defaultState = stateDefinition.any();
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
  protected final void registerDefaultState(BlockState state) { defaultState = state; }
  public final BlockState defaultBlockState() { return defaultState; }
  public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
  public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
  public Item asItem() { return Item.byBlock(this); }
  public static int getId(BlockState state) { return IDS.computeIfAbsent(state, s -> IDS.size()); }
  public static boolean canSupportCenter(LevelReader level, BlockPos pos, Direction direction) { return level.getBlockState(pos).blocksMotion(); }

  public static void dropResources(BlockState state, Level level, BlockPos pos) {
    if (!(level instanceof ServerLevel server)) return;
    Identifier id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
    for (ItemStack stack : server.getServer().lootItems(id.withPath("blocks/" + id.getPath()))) {
      if (!stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
  }

  @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
