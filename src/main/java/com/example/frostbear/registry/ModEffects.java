package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.effect.FrostbiteEffect;
import com.example.frostbear.effect.WintersHeartEffect;
import com.example.frostbear.platform.RegEntry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Registers Frost-Bear's status effects via the platform abstraction.
 */
public final class ModEffects {

    /**
     * Static holder only. The fields register in declaration order when the class loads.
     */
    private ModEffects() {}

    /** Stacking chill; its amplifier is the stack count minus one (see Frostbite). */
    public static final RegEntry<MobEffect, FrostbiteEffect> FROSTBITE =
            FrostBear.platform().register(BuiltInRegistries.MOB_EFFECT, "frostbite", id -> new FrostbiteEffect());

    /**
     * Frost immunity after a shatter. It does nothing by itself: Frostbite checks for it. The
     * MobEffect constructor is protected, hence the empty subclass.
     */
    public static final RegEntry<MobEffect, MobEffect> THAW =
            FrostBear.platform().register(BuiltInRegistries.MOB_EFFECT, "thaw",
                    id -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFB36B) {});

    /** From the Frost Heart: wards off frostbite and chills nearby hostile mobs. */
    public static final RegEntry<MobEffect, WintersHeartEffect> WINTERS_HEART =
            FrostBear.platform().register(BuiltInRegistries.MOB_EFFECT, "winters_heart", id -> new WintersHeartEffect());

    /** Forces class loading so the registrations above run; see {@link ModBlocks#init()}. */
    public static void init() {
        // Registration happens once, at class load; calling init again only logs again.
        FrostBear.LOGGER.info("[FrostBear] Registering effects");
    }
}
