// Stand-in: RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf {
  private final Queue<Integer> ints = new ArrayDeque<>();

  /**
   * Ignores access; ints are queued, not encoded as bytes.
   */
  public RegistryFriendlyByteBuf(RegistryAccess access) {}
  public void writeVarInt(int v) { ints.add(v); }
  public int readVarInt() { return ints.remove(); }
}
