// Stand-in: ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;

public class ClientPlayNetworking {
  public static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler> HANDLERS = new HashMap<>();

  /**
   * Silently replaces an existing handler, whereas Fabric reports duplicates.
   */
  public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { HANDLERS.put(type, handler); }

  public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
  public record Context(Minecraft client) {}
}
