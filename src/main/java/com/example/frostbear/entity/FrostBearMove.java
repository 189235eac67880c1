package com.example.frostbear.entity;

/**
 * Everything the bear can be doing, synced to clients by ordinal so the model can pose each move.
 * Durations are in ticks; {@link FrostBearEntity#startMove(FrostBearMove)} uses them unless a
 * length is passed explicitly, and the move ends by itself once its tick count reaches it.
 */
public enum FrostBearMove {
    /**
     * Constants are synced by ordinal, so reordering them or inserting one in the middle changes
     * what clients decode.
     */
    NONE(0),
    MAUL(40), // strikes at tick 20, recovers after 31
    SLAM(26), // lands at tick 14, recovers after 16
    BREATH(60), // inhales to 16, sweeps to 48
    ROAR(32), // roars at tick 7, recovers after 20
    ICE_RING(28), // stomps at tick 15, recovers after 18
    /** Telegraph before a leap; its last tick (duration - 1) launches {@link #LEAP}. */
    LEAP_CROUCH(20),
    /** Up to 22 flight ticks, 8 waiting for ground and 12 of recovery fit inside it. */
    LEAP(46),
    CATACLYSM(70), // the crash lands at tick 60
    TRANSITION(50), // phase-two enrage pose: ordinary damage is ignored meanwhile
    STUNNED(FrostBearEntity.CHARGE_STUN_TICKS), // stun() always passes its own length
    SPIKE_COLUMN(22), // casts at tick 8
    ERUPTION(30), // erupts at tick 12
    CHARGE(56); // paws the ground for 14 ticks, then rushes

    /**
     * Cached because values() builds a new array on every call.
     */
    private static final FrostBearMove[] VALUES = values();

    public final int duration;

    FrostBearMove(int duration) {
        this.duration = duration;
    }

    /** Looks a synced ordinal up; anything unknown reads as NONE rather than failing. */
    public static FrostBearMove byId(int id) {
        // Negative or too-large ids pose as NONE.
        return id >= 0 && id < VALUES.length ? VALUES[id] : NONE;
    }
}
