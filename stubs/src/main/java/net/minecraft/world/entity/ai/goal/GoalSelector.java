// Stand-in for Minecraft's GoalSelector: priorities and flag locks, evaluated every tick.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private final List<Wrapped> goals = new ArrayList<>();
  private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);

  public void addGoal(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); }

  public void tick() {
    for (Wrapped w : goals) if (w.running && !w.goal.canContinueToUse()) w.stop();
    for (Wrapped w : goals) {
      if (w.running || !w.goal.getFlags().stream().allMatch(f -> { Wrapped o = locked.get(f); return o == null || !o.running || o.goal.isInterruptable() && w.priority < o.priority; }) || !w.goal.canUse()) continue;
      for (Goal.Flag f : w.goal.getFlags()) { Wrapped o = locked.put(f, w); if (o != null) o.stop(); }
      w.running = true;
      w.goal.start();
    }
    for (Wrapped w : goals) if (w.running) w.goal.tick();
  }

  private static final class Wrapped {
    final int priority;
    final Goal goal;
    boolean running;

    Wrapped(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    void stop() { if (running) { running = false; goal.stop(); } }
  }
}
