// Stand-in for Fabric's ClientPlayNetworking; receive runs the handler with the recipient as the client player.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public final class ClientPlayNetworking {
  private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

  public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { return HANDLERS.putIfAbsent(type, handler) == null; }

  @SuppressWarnings("unchecked")
  public static void receive(Player recipient, CustomPacketPayload payload) {
    var handler = (PlayPayloadHandler<CustomPacketPayload>) HANDLERS.get(payload.type());
    Minecraft client = Minecraft.getInstance();
    client.player = recipient;
    if (handler != null) handler.receive(payload, new Context(client, recipient));
  }

  public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }

  public record Context(Minecraft client, Player player) {}
}
