// Stand-in: Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
  private final BlockPos pos;

  public BlockPlaceContext(UseOnContext c) {
    super(c.player, c.hand, c.hit);
    BlockPos clicked = c.getClickedPos();
    pos = getLevel().getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(hit.getDirection());
  }

  public BlockPos getClickedPos() { return pos; }
}
