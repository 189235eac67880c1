package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.platform.RegEntry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Registers Frost-Bear's particle types via the platform abstraction.
 */
public final class ModParticles {

    /**
     * Static holder only; the particle type registers when the class loads.
     */
    private ModParticles() {}

    /**
     * The breath cone's mist. The SimpleParticleType constructor is protected, hence the empty
     * subclass; false means it is not forced to render at long range.
     */
    public static final RegEntry<ParticleType<?>, SimpleParticleType> FROST_BREATH =
            FrostBear.platform().register(BuiltInRegistries.PARTICLE_TYPE, "frost_breath",
                    id -> new SimpleParticleType(false) {});

    /** Forces class loading so the registrations above run; see {@link ModBlocks#init()}. */
    public static void init() {
        // Registration happens once, at class load; a second call only logs again.
        FrostBear.LOGGER.info("[FrostBear] Registering particles");
    }
}
