// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its tests name.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.LIT;

public final class Blocks {
  public static final Block AIR = register("air", new Block(Properties.of().noCollission().replaceable()));
  public static final Block STONE = register("stone"), BEDROCK = register("bedrock"), DIRT = register("dirt"), GRASS_BLOCK = register("grass_block");
  public static final Block STONE_BRICKS = register("stone_bricks"), SNOW_BLOCK = register("snow_block");
  public static final Block ICE = register("ice"), PACKED_ICE = register("packed_ice"), BLUE_ICE = register("blue_ice");
  public static final Block SNOW = register("snow", new Block(Properties.of().noCollission().replaceable()));
  public static final Block WATER = register("water", new Block(Properties.of().noCollission().replaceable()) {
    @Override protected FluidState getFluidState(BlockState state) { return Fluids.WATER.getSource(false); }
  });
  public static final Block CAMPFIRE = register("campfire", new Block(Properties.of().lightLevel(s -> s.getValue(LIT) ? 15 : 0)) {
    { registerDefaultState(defaultBlockState().setValue(LIT, true)); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }
  });

  private Blocks() {}
  private static Block register(String name) { return register(name, new Block(Properties.of())); }
  private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), block); }
}
