// Stand-in: ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public interface ByteBufCodecs {
  StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);
}
