// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
  private final List<List<String>> requirements;
  private final Set<String> granted = new HashSet<>();

  public AdvancementProgress(List<List<String>> requirements) { this.requirements = requirements; }
  public boolean isDone() { return requirements.stream().allMatch(g -> g.stream().anyMatch(granted::contains)); }
  public boolean grantProgress(String criterion) { return requirements.stream().anyMatch(g -> g.contains(criterion)) && granted.add(criterion); }
}
