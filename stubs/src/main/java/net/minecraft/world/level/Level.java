// Stand-in: Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelReader, ScheduledTickAccess {
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  protected final List<Entity> entities = new ArrayList<>();
  private final RandomSource random = RandomSource.create();
  private DamageSources damageSources;

  public abstract MinecraftServer getServer();
  public boolean isClientSide() { return false; }
  public RegistryAccess registryAccess() { return getServer().registryAccess(); }
  public DamageSources damageSources() { return damageSources == null ? damageSources = new DamageSources(registryAccess()) : damageSources; }
  public RandomSource getRandom() { return random; }
  /**
   * Always NORMAL here; Minecraft reads the world's difficulty setting.
   */
  public Difficulty getDifficulty() { return Difficulty.NORMAL; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
  public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
  /**
   * Scheduled fluid ticks never run here, so fluids do not spread.
   */
  public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {}

  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    // Build limits are fixed at -64 to 320; Minecraft takes them from the dimension.
    if (pos.getY() < -64 || pos.getY() >= 320 || getBlockState(pos).equals(state)) return false;
    if (state.isAir()) blocks.remove(pos); else blocks.put(pos.immutable(), state);
    if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0) for (Direction d : Direction.values()) {
      BlockPos n = pos.relative(d);
      BlockState next = getBlockState(n).updateShape(this, this, n, d.getOpposite(), pos, state, random);
      if (next.isAir()) destroyBlock(n, (flags & Block.UPDATE_SUPPRESS_DROPS) == 0);
      else setBlock(n, next, flags & ~Block.UPDATE_SUPPRESS_DROPS);
    }
    return true;
  }

  public boolean destroyBlock(BlockPos pos, boolean drop) { return destroyBlock(pos, drop, null); }

  public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
    BlockState s = getBlockState(pos);
    if (s.isAir()) return false;
    var id = BuiltInRegistries.BLOCK.getKey(s.block());
    if (drop) for (var stack : getServer().lootItems(id.withPath("blocks/" + id.getPath()))) if (!stack.isEmpty()) addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    return setBlock(pos, s.getFluidState().createLegacyBlock(), Block.UPDATE_ALL);
  }

  public int getHeight(Heightmap.Types type, int x, int z) {
    int y = 320;
    while (y > -64 && !type.opaque.test(getBlockState(new BlockPos(x, y - 1, z)))) y--;
    return y;
  }

  /**
   * Light here is rough: full sky light above the top blocking block, otherwise the brightest
   * emitter within four blocks, with no falloff by distance as in Minecraft.
   */
  public int getRawBrightness(BlockPos pos, int darkening) {
    int light = pos.getY() >= getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.getX(), pos.getZ()) ? 15 - darkening : 0;
    for (BlockPos p : BlockPos.betweenClosed(pos.offset(-4, -4, -4), pos.offset(4, 4, 4))) light = Math.max(light, getBlockState(p).getLightEmission());
    return Math.max(0, light);
  }

  public boolean isLineClear(Vec3 from, Vec3 to) {
    int n = Math.max(1, (int) Math.ceil(from.distanceTo(to) / 0.05));
    for (int i = 0; i <= n; i++) {
      Vec3 p = from.lerp(to, (double) i / n);
      if (getBlockState(BlockPos.containing(p.x, p.y, p.z)).blocksMotion()) return false;
    }
    return true;
  }

  public boolean addFreshEntity(Entity entity) {
    if (!entities.contains(entity)) entities.add(entity);
    return true;
  }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList(); }
  public Entity getEntity(int id) { return find(e -> e.getId() == id); }
  public Entity getEntity(UUID id) { return find(e -> e.getUUID().equals(id)); }
  private Entity find(Predicate<Entity> p) { return entities.stream().filter(e -> !e.isRemoved() && p.test(e)).findFirst().orElse(null); }
  /**
   * Sounds and level events are dropped here.
   */
  public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {}
  public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {}
  public void levelEvent(int type, BlockPos pos, int data) {}
}
