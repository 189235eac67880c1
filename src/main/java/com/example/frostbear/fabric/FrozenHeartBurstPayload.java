/*
 * Carries a single entity network id from server to client, encoded by the record's codec and
 * tagged with a type id in the mod's namespace.
 */
package com.example.frostbear.fabric;

import com.example.frostbear.FrostBear;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Server to client: play the Frozen Heart burst around the entity with this network id. */
record FrozenHeartBurstPayload(int entityId) implements CustomPacketPayload {
    /**
     * type() returns this same instance, so the payload is always tagged with this id.
     */
    static final Type<FrozenHeartBurstPayload> TYPE = new Type<>(FrostBear.id("frozen_heart_burst"));
    /**
     * Encodes the id as a variable-length int, so small ids take fewer bytes; decoding passes the
     * read int straight to the record constructor.
     */
    static final StreamCodec<RegistryFriendlyByteBuf, FrozenHeartBurstPayload> CODEC =
            StreamCodec.composite(ByteBufCodecs.VAR_INT, FrozenHeartBurstPayload::entityId, FrozenHeartBurstPayload::new);

    @Override
    public Type<FrozenHeartBurstPayload> type() {
        return TYPE;
    }
}
