// Stand-in for Minecraft's BlockItem: an item that places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Item.Properties properties) {
    super(properties);
    this.block = block;
    BY_BLOCK.put(block, this);
  }

  public Block getBlock() { return block; }

  @Override
  public InteractionResult useOn(UseOnContext context) {
    BlockPlaceContext place = new BlockPlaceContext(context);
    Level level = place.getLevel();
    BlockPos pos = place.getClickedPos();
    if (!level.getBlockState(pos).canBeReplaced()) return InteractionResult.FAIL;
    BlockState state = block.getStateForPlacement(place);
    if (state == null || !state.canSurvive(level, pos) || !level.setBlock(pos, state, Block.UPDATE_ALL_IMMEDIATE)) return InteractionResult.FAIL;
    Player player = place.getPlayer();
    if (player == null || !player.getAbilities().instabuild) place.getItemInHand().shrink(1);
    return InteractionResult.SUCCESS;
  }
}
