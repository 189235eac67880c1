// Stand-in for Minecraft's Level: block map, shape updates, entities, heights, light and line of sight.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelReader, ScheduledTickAccess {
  public static final int MIN_Y = -64, MAX_Y = 320;
  protected final Map<Long, BlockState> blocks = new HashMap<>();
  protected final Map<BlockPos, Long> fluidTicks = new HashMap<>();
  protected final List<Entity> entities = new ArrayList<>();
  protected final RandomSource random = RandomSource.create();
  protected long gameTime;
  private Difficulty difficulty = Difficulty.NORMAL;
  private DamageSources damageSources;

  public MinecraftServer getServer() { return null; }
  public boolean isClientSide() { return true; }
  public RegistryAccess registryAccess() { return getServer().registryAccess(); }
  public DamageSources damageSources() { return damageSources == null ? damageSources = new DamageSources(registryAccess()) : damageSources; }
  public RandomSource getRandom() { return random; }
  public long getGameTime() { return gameTime; }
  public Difficulty getDifficulty() { return difficulty; }
  public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

  private BlockState state(int x, int y, int z) {
    BlockState s = y < MIN_Y || y >= MAX_Y ? null : blocks.get(BlockPos.asLong(x, y, z));
    return s == null ? Blocks.AIR.defaultBlockState() : s;
  }

  @Override public BlockState getBlockState(BlockPos pos) { return state(pos.getX(), pos.getY(), pos.getZ()); }
  @Override public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
  public boolean setBlock(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags, 512); }

  public boolean setBlock(BlockPos pos, BlockState state, int flags, int limit) {
    if (pos.getY() < MIN_Y || pos.getY() >= MAX_Y || getBlockState(pos) == state) return false;
    long key = BlockPos.asLong(pos.getX(), pos.getY(), pos.getZ());
    if (state.isAir()) blocks.remove(key); else blocks.put(key, state);
    if ((flags & Block.UPDATE_KNOWN_SHAPE) != 0 || limit <= 0) return true;
    for (Direction d : Direction.values()) {
      BlockPos n = pos.relative(d);
      BlockState old = getBlockState(n), next = old.updateShape(this, this, n, d.getOpposite(), pos, state, random);
      if (next == old) continue;
      if (next.isAir()) destroyBlock(n, (flags & Block.UPDATE_SUPPRESS_DROPS) == 0, null, limit - 1);
      else setBlock(n, next, flags & ~(Block.UPDATE_NEIGHBORS | Block.UPDATE_SUPPRESS_DROPS), limit - 1);
    }
    return true;
  }

  public boolean destroyBlock(BlockPos pos, boolean drop) { return destroyBlock(pos, drop, null, 512); }
  public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) { return destroyBlock(pos, drop, breaker, 512); }

  public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker, int limit) {
    BlockState s = getBlockState(pos);
    if (s.isAir()) return false;
    levelEvent(2001, pos, Block.getId(s));
    if (drop) Block.dropResources(s, this, pos);
    return setBlock(pos, s.getFluidState().createLegacyBlock(), Block.UPDATE_ALL, limit);
  }

  @Override public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { fluidTicks.putIfAbsent(pos.immutable(), gameTime + delay); }

  @Override public int getHeight(Heightmap.Types type, int x, int z) {
    for (int y = MAX_Y - 1; y >= MIN_Y; y--) if (type.isOpaque().test(state(x, y, z))) return y + 1;
    return MIN_Y;
  }

  @Override public boolean canSeeSky(BlockPos pos) { return pos.getY() >= getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()); }

  @Override public int getRawBrightness(BlockPos pos, int darkening) {
    int light = canSeeSky(pos) ? 15 - darkening : 0;
    for (BlockPos p : BlockPos.betweenClosed(pos.offset(-4, -4, -4), pos.offset(4, 4, 4))) light = Math.max(light, getBlockState(p).getLightEmission());
    return Math.max(0, light);
  }

  public boolean isLineClear(Vec3 from, Vec3 to) {
    double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
    int n = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05);
    for (int i = 0; i <= n; i++) {
      double t = (double) i / Math.max(n, 1);
      if (state(Mth.floor(from.x + dx * t), Mth.floor(from.y + dy * t), Mth.floor(from.z + dz * t)).blocksMotion()) return false;
    }
    return true;
  }

  public boolean addFreshEntity(Entity entity) {
    if (!entities.contains(entity)) entities.add(entity);
    return true;
  }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
    return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
  }

  public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id && !e.isRemoved()).findFirst().orElse(null); }
  public Entity getEntity(UUID id) { return entities.stream().filter(e -> e.getUUID().equals(id) && !e.isRemoved()).findFirst().orElse(null); }
  public List<? extends Player> players() { return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList(); }
  public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {}
  public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) {}
  public void levelEvent(int type, BlockPos pos, int data) {}
  public void addParticle(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {}
}
