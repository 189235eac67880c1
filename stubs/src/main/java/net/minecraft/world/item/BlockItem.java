// Stand-in: Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }

  public InteractionResult useOn(UseOnContext context) {
    BlockPlaceContext place = new BlockPlaceContext(context);
    Level level = place.getLevel();
    BlockPos pos = place.getClickedPos();
    BlockState state = block.getStateForPlacement(place);
    if (!level.getBlockState(pos).canBeReplaced() || !state.canSurvive(level, pos) || !level.setBlock(pos, state, Block.UPDATE_ALL)) return InteractionResult.FAIL;
    if (!place.getPlayer().getAbilities().instabuild) place.getItemInHand().shrink(1);
    // No place sound or game event here, unlike Minecraft.
    return InteractionResult.SUCCESS;
  }
}
