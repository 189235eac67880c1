// Stand-in for Minecraft's RegistryFriendlyByteBuf: an in-memory byte buffer.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private int reader;

  public RegistryFriendlyByteBuf(RegistryAccess registryAccess) {}

  public void writeVarInt(int v) {
    for (; (v & ~0x7F) != 0; v >>>= 7) out.write(v & 0x7F | 0x80);
    out.write(v);
  }

  public int readVarInt() {
    byte[] data = out.toByteArray();
    int v = 0;
    for (int shift = 0; ; shift += 7) {
      byte b = data[reader++];
      v |= (b & 0x7F) << shift;
      if (b >= 0) return v;
    }
  }
}
