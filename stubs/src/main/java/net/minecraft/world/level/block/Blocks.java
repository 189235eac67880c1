// Stand-in: Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.LIT;

public final class Blocks {
  public static final Block AIR = register("air", new Block(soft())), STONE = register("stone"), DIRT = register("dirt"), STONE_BRICKS = register("stone_bricks");
  public static final Block SNOW_BLOCK = register("snow_block"), ICE = register("ice"), PACKED_ICE = register("packed_ice"), BLUE_ICE = register("blue_ice");
  public static final Block SNOW = register("snow", new Block(soft())), WATER = register("water", new Block(soft()) {
    protected FluidState getFluidState(BlockState state) { return Fluids.WATER.getSource(false); }
  });
  public static final Block CAMPFIRE = register("campfire", new Block(Properties.of().lightLevel(s -> s.getValue(LIT) ? 15 : 0)) {
    // Only the lit property is defined, so setValue on facing, signal-fire or waterlogged throws
    // here, though the game's campfire has them.
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }
  });

  private static Properties soft() { return Properties.of().noCollission().replaceable(); }
  private static Block register(String name) { return register(name, new Block(Properties.of())); }
  private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), block); }
}
