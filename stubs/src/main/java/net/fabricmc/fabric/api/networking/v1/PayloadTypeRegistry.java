// Stand-in for Fabric's PayloadTypeRegistry; roundTrip encodes and decodes a payload through its codec.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry {
  private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
  private final Map<CustomPacketPayload.Type<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new HashMap<>();

  public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }
  public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { codecs.put(type, codec); }

  @SuppressWarnings("unchecked")
  public CustomPacketPayload roundTrip(CustomPacketPayload payload, RegistryFriendlyByteBuf buffer) {
    var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) Objects.requireNonNull(codecs.get(payload.type()), "Unregistered payload");
    codec.encode(buffer, payload);
    return codec.decode(buffer);
  }
}
