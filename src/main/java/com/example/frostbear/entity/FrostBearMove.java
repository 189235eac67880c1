package com.example.frostbear.entity;

/**
 * Everything the bear can be doing, synced to clients by ordinal so the model can pose each move.
 * Durations are in ticks; {@link FrostBearEntity#startMove(FrostBearMove)} uses them unless a
 * length is passed explicitly, and the move ends by itself once its tick count reaches it.
 */
public enum FrostBearMove {
    NONE(0),
    /** Paw raised, struck down at tick 20, recovering after tick 31. */
    MAUL(40),
    /** Rears and drops the front end at tick 14, recovering after tick 16. */
    SLAM(26),
    /** Inhales until tick 16, sweeps frost until tick 48, then recovers. */
    BREATH(60),
    /** Roars at tick 7, recovering after tick 20. */
    ROAR(32),
    /** Stomps the rings out at tick 15, recovering after tick 18. */
    ICE_RING(28),
    /** Telegraph before a leap; its last tick (duration - 1) launches {@link #LEAP}. */
    LEAP_CROUCH(20),
    /**
     * Flight plus landing: up to 22 planned flight ticks, 8 more waiting for ground and 12 of
     * recovery make 42, so 46 leaves a small margin before the move would run out.
     */
    LEAP(46),
    /** Cast until tick 60 (the crash lands then), a short recovery after. */
    CATACLYSM(70),
    /** Phase-two enrage pose; the bear ignores ordinary damage while it plays. */
    TRANSITION(50),
    /** Default only: {@link FrostBearEntity#stun} always passes its own length. */
    STUNNED(FrostBearEntity.CHARGE_STUN_TICKS),
    /** Calls a column of ice up under a target it cannot reach; the cast lands at tick 8. */
    SPIKE_COLUMN(22),
    /** Sends a wave of spikes along the ground at a target at mid range at tick 12. */
    ERUPTION(30),
    /** Paws the ground for 14 ticks, then rushes along a locked heading until the move ends. */
    CHARGE(56);

    private static final FrostBearMove[] VALUES = values();

    public final int duration;

    FrostBearMove(int duration) {
        this.duration = duration;
    }

    /** Looks a synced ordinal up; anything unknown reads as NONE rather than failing. */
    public static FrostBearMove byId(int id) {
        return id >= 0 && id < VALUES.length ? VALUES[id] : NONE;
    }
}
