// Stand-in: Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
  protected final Properties properties;

  protected BlockBehaviour(Properties properties) { this.properties = properties; }
  protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) { return state; }
  protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
  protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.getSource(false); }

  public static class Properties {
    ToIntFunction<BlockState> lightEmission = s -> 0;
    boolean hasCollision = true, replaceable;

    public static Properties of() { return new Properties(); }
    /**
     * These setters ignore their argument and return the same builder, so id, colour, strength,
     * sound, occlusion and push reaction leave no trace.
     */
    public Properties setId(ResourceKey<Block> id) { return this; }
    public Properties mapColor(MapColor color) { return this; }
    public Properties strength(float strength) { return this; }
    public Properties sound(SoundType sound) { return this; }
    public Properties noOcclusion() { return this; }
    public Properties pushReaction(PushReaction reaction) { return this; }
    public Properties lightLevel(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
    public Properties noCollission() { hasCollision = false; return this; }
    public Properties replaceable() { replaceable = true; return this; }
  }
}
