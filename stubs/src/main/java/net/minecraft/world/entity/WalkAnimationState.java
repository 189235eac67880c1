// Stand-in: Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
  private float old, speed, pos;

  /**
   * Takes no position scale, unlike the game's three-argument update.
   */
  public void update(float target, float f) { old = speed; speed += (target - speed) * f; pos += speed; }
  public float speed(float p) { return old + (speed - old) * p; }
  public float position(float p) { return pos - speed * (1 - p); }
}
