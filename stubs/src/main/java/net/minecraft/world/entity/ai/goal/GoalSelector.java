// Stand-in: Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private final List<Entry> goals = new ArrayList<>();
  private final Set<Entry> running = new HashSet<>();

  public void addGoal(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

  public void tick() {
    for (Entry e : goals) if (running.contains(e) && !e.goal.canContinueToUse()) stop(e);
    for (Entry e : goals) {
      var clash = running.stream().filter(o -> !Collections.disjoint(o.goal.getFlags(), e.goal.getFlags())).toList();
      if (!running.contains(e) && clash.stream().allMatch(o -> o.goal.isInterruptable() && e.priority < o.priority) && e.goal.canUse()) {
        clash.forEach(this::stop);
        running.add(e);
        e.goal.start();
      }
    }
    // Ticks every running goal on each call and ignores requiresUpdateEveryTick, which Minecraft
    // honours.
    for (Entry e : goals) if (running.contains(e)) e.goal.tick();
  }

  private void stop(Entry e) { if (running.remove(e)) e.goal.stop(); }

  private record Entry(int priority, Goal goal) {}
}
