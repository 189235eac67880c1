// Stand-in: Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public final class BlockStateProperties {
  public static final BooleanProperty LIT = BooleanProperty.create("lit"), WATERLOGGED = BooleanProperty.create("waterlogged");
  public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
}
