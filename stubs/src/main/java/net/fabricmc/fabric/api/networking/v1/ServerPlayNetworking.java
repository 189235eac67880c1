// Stand-in for Fabric's ServerPlayNetworking: the in-process client receives the decoded payload.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
  public static void send(ServerPlayer player, CustomPacketPayload payload) {
    ClientPlayNetworking.receive(player, PayloadTypeRegistry.playS2C().roundTrip(payload, new RegistryFriendlyByteBuf(player.level().registryAccess())));
  }
}
