// Stand-in: Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
  private final Map<Item, Integer> ends = new HashMap<>();
  private int now;

  public boolean isOnCooldown(ItemStack s) { return ends.containsKey(s.getItem()); }
  public void addCooldown(ItemStack s, int t) { ends.put(s.getItem(), now + t); }
  public void tick() { now++; ends.values().removeIf(t -> t <= now); }
}
