package com.example.frostbear.platform;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

/**
 * A registered value: its key, the value itself and its registry holder, each resolved through
 * the platform's suppliers.
 */
public record RegEntry<R, T extends R>(
        ResourceKey<R> key, Supplier<T> value, Supplier<? extends Holder<R>> holderSupplier) {

    public T get() {
        // Resolved through the supplier on every call; this record caches nothing.
        return value.get();
    }

    /** The holder form, which effects and attributes are looked up by. */
    public Holder<R> holder() {
        // The holder is likewise fetched on each call.
        return holderSupplier.get();
    }
}
