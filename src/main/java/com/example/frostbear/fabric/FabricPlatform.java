/*
 * Implements the platform hooks that shared code calls, for Fabric. Registration builds a key in
 * the mod's namespace, builds the value from that key and inserts it into the registry at once.
 * The burst is sent as a server-to-client payload that carries only the entity id.
 */
package com.example.frostbear.fabric;

import com.example.frostbear.FrostBear;
import com.example.frostbear.platform.FrostBearPlatform;
import com.example.frostbear.platform.RegEntry;

import java.util.function.Function;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

/** Fabric's {@link FrostBearPlatform}: a plain built-in registry insert. */
final class FabricPlatform implements FrostBearPlatform {
    @Override
    public <R, T extends R> RegEntry<R, T> register(
            Registry<R> registry, String name, Function<ResourceKey<R>, T> factory) {
        // The key takes the target registry's own key, so the same name can be used in different
        // registries without a clash.
        ResourceKey<R> id = ResourceKey.create(registry.key(), FrostBear.id(name));
        // The factory gets the finished key before the value exists, so the value can be built
        // knowing its own id.
        T value = factory.apply(id);
        Holder.Reference<R> holder = Registry.registerForHolder(registry, id, value);
        // Both suppliers return the value and holder captured above, so the entry is fully
        // resolved as soon as this method returns and nothing is deferred.
        return new RegEntry<>(id, () -> value, () -> holder);
    }

    @Override
    public void sendFrozenHeartBurst(LivingEntity source) {
        FrozenHeartBurstPayload payload = new FrozenHeartBurstPayload(source.getId());
        // Tracking players are the others who see it; the activating player hears it directly.
        for (ServerPlayer player : PlayerLookup.tracking(source)) {
            ServerPlayNetworking.send(player, payload);
        }
        // A non-player source, such as a mob, reaches only the players tracking it, while a player
        // source also gets its own copy here.
        if (source instanceof ServerPlayer self) {
            ServerPlayNetworking.send(self, payload);
        }
    }
}
