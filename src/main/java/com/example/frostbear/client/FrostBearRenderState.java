package com.example.frostbear.client;

import com.example.frostbear.entity.FrostBearMove;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Per-frame snapshot of a frost bear: what a living entity already carries, plus the current move
 * and its progress, the phase and guard flags, and an idle phase offset.
 */
public class FrostBearRenderState extends LivingEntityRenderState {
  /** Melee swing progress from 0 to 1, 0 when not swinging. */
  public float attackTime;
  /** Hurt flash ticks left, smoothed by partial ticks (10 right after a hit, 0 when over). */
  public float hurtTime;
  /** Never null, so the model can switch on it without a guard. */
  public FrostBearMove move = FrostBearMove.NONE;
  /**
   * Ticks into the current move. The model divides it by moveLength, and a length of 0 gives no
   * progress.
   */
  public float moveTick;
  public int moveLength;
  public boolean enraged;
  /**
   * Read by the cracks layer; while false, the layer draws nothing.
   */
  public boolean guardThawed;
  public boolean aggressive;
  /** Per-entity offset added to the age for idle motion, so bears don't breathe in step. */
  public float animationOffset;
}
