// Stand-in: ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public class ServerPlayNetworking {
  public static void send(ServerPlayer player, CustomPacketPayload payload) {
    var codec = PayloadTypeRegistry.CODECS.get(payload.type());
    var buf = new RegistryFriendlyByteBuf(player.level().registryAccess());
    codec.encode(buf, payload);
    // Delivers in-process at once, making the receiver the client's player.
    Minecraft.getInstance().player = player;
    ClientPlayNetworking.HANDLERS.get(payload.type()).receive((CustomPacketPayload) codec.decode(buf), new ClientPlayNetworking.Context(Minecraft.getInstance()));
  }
}
