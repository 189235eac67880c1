// Stand-in: BlockPos.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.util.*;

public class BlockPos extends Vec3i {
  public static final Codec<BlockPos> CODEC = Codec.INT.listOf().xmap(l -> new BlockPos(l.get(0), l.get(1), l.get(2)), p -> List.of(p.x, p.y, p.z));

  public BlockPos(int x, int y, int z) { super(x, y, z); }
  public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
  public static long asLong(int x, int y, int z) { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | y & 0xFFFL; }
  public long asLong() { return asLong(x, y, z); }
  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos offset(Vec3i v) { return offset(v.x, v.y, v.z); }
  public BlockPos above() { return above(1); }
  public BlockPos above(int n) { return offset(0, n, 0); }
  public BlockPos below() { return below(1); }
  public BlockPos below(int n) { return offset(0, -n, 0); }
  public BlockPos relative(Direction d) { return offset(d.normal); }
  public BlockPos immutable() { return this; }

  /**
   * Returns fresh positions and nothing when a exceeds b on an axis, whereas vanilla orders the
   * corners and reuses one mutable position.
   */
  public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
    var out = new ArrayList<BlockPos>();
    for (int z = a.z; z <= b.z; z++) for (int y = a.y; y <= b.y; y++) for (int x = a.x; x <= b.x; x++) out.add(new BlockPos(x, y, z));
    return out;
  }

  public static class MutableBlockPos extends BlockPos {
    public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    public MutableBlockPos move(int dx, int dy, int dz) { x += dx; y += dy; z += dz; return this; }
    public BlockPos immutable() { return new BlockPos(x, y, z); }
  }
}
