package com.example.frostbear;

import com.example.frostbear.platform.FrostBearPlatform;
import com.example.frostbear.registry.ModBlocks;
import com.example.frostbear.registry.ModEffects;
import com.example.frostbear.registry.ModEntities;
import com.example.frostbear.registry.ModItems;
import com.example.frostbear.registry.ModParticles;
import com.example.frostbear.registry.ModSounds;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Loader-neutral entry point: the mod id, its logger and the one-time registration. */
public final class FrostBear {
    public static final String MOD_ID = "frostbear";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Set once by init and never replaced; platform() throws while it is still null.
     */
    private static FrostBearPlatform platform;

    private FrostBear() {}

    /**
     * Every id lives in the mod's namespace, e.g. id("frost_bear") gives frostbear:frost_bear.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    /** The loader binding handed to {@link #init}; registrations go through it. */
    public static FrostBearPlatform platform() {
        if (platform == null) {
            throw new IllegalStateException("FrostBear.init has not run yet");
        }
        return platform;
    }

    /**
     * Keeps the platform and registers all content. Must run once, before the registries freeze;
     * a second call is ignored so a loader cannot register everything twice.
     */
    public static void init(FrostBearPlatform loaderPlatform) {
        if (platform != null) {
            return;
        }
        // Stored before any registry init, because those registrations go through platform(),
        // which throws until this is set.
        platform = loaderPlatform;
        // Blocks come before items, since the trophy's block item needs its block.
        ModBlocks.init();
        ModItems.init();
        ModEffects.init();
        ModEntities.init();
        ModSounds.init();
        ModParticles.init();
    }
}
