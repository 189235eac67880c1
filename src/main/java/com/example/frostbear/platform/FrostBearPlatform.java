package com.example.frostbear.platform;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;

/** What the shared code needs from a mod loader. */
public interface FrostBearPlatform {
    /**
     * Registers the value that {@code factory} builds for {@code name} in the mod's namespace.
     * The factory receives the final key, so the value can know its own id.
     */
    <R, T extends R> RegEntry<R, T> register(
            Registry<R> registry, String name, Function<ResourceKey<R>, T> factory);

    /**
     * Tells the clients that see {@code source}, itself included, to play the Frozen Heart burst:
     * the effect is client-side and the heart is used on the server.
     */
    void sendFrozenHeartBurst(LivingEntity source);
}
