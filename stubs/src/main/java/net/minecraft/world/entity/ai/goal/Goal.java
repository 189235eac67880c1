// Stand-in: Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
  private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

  public abstract boolean canUse();
  public boolean canContinueToUse() { return canUse(); }
  public boolean isInterruptable() { return true; }
  public boolean requiresUpdateEveryTick() { return false; }
  public void start() {}
  public void stop() {}
  public void tick() {}
  public void setFlags(EnumSet<Flag> f) { flags = f; }
  public EnumSet<Flag> getFlags() { return flags; }

  /**
   * Minecraft also has JUMP.
   */
  public enum Flag { MOVE, LOOK, TARGET }
}
