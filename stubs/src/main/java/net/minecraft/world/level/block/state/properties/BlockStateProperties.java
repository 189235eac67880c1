// Stand-in for Minecraft's BlockStateProperties: the shared vanilla properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
  public static final BooleanProperty LIT = BooleanProperty.create("lit");
  public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
  public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

  private BlockStateProperties() {}
}
