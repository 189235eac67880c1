// Stand-in for Minecraft's BlockPlaceContext: the position a block will be placed at.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
  private final BlockPos pos;

  public BlockPlaceContext(UseOnContext c) {
    super(c.level, c.player, c.stack, c.hit);
    BlockPos clicked = c.getClickedPos();
    pos = level.getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(c.hit.getDirection());
  }

  @Override public BlockPos getClickedPos() { return pos; }
}
