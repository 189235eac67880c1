package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.platform.RegEntry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;

/**
 * Registers Frost-Bear's sound events via the platform abstraction; sounds.json maps each to its
 * audio.
 */
public final class ModSounds {

    private ModSounds() {}

    /**
     * Each name must match its key in sounds.json, or the event plays nothing.
     */
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_GROWL = register("frost_bear_growl");
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_HURT = register("frost_bear_hurt");
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_DEATH = register("frost_bear_death");
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_STEP = register("frost_bear_step");
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_ROAR = register("frost_bear_roar");
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_INHALE = register("frost_bear_inhale");
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_BREATH = register("frost_bear_breath");
    public static final RegEntry<SoundEvent, SoundEvent> FROST_BEAR_CHARGE = register("frost_bear_charge");

    /**
     * The event's location and its registry name both come from the same name, so the two always
     * agree.
     */
    private static RegEntry<SoundEvent, SoundEvent> register(String name) {
        // Variable range: the sound carries further the louder it is played, as roars need.
        return FrostBear.platform().register(BuiltInRegistries.SOUND_EVENT, name,
                id -> SoundEvent.createVariableRangeEvent(FrostBear.id(name)));
    }

    /** Forces class loading so the registrations above run; see {@link ModBlocks#init()}. */
    public static void init() {
        // Registration happens once, at class load; a second call only logs again.
        FrostBear.LOGGER.info("[FrostBear] Registering sounds");
    }
}
