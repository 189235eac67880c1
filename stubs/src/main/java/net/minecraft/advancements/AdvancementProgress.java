// Stand-in: AdvancementProgress.
package net.minecraft.advancements;

import java.util.*;

public record AdvancementProgress(Set<String> criteria, Set<String> granted) {
  /**
   * No requirement groups.
   */
  public boolean isDone() { return granted.containsAll(criteria); }
}
