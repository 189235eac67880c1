// Stand-in for Minecraft's ItemCooldowns: cooldowns keyed by the item's registry id.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ItemCooldowns {
  private final Map<Identifier, Integer> ends = new HashMap<>();
  private int now;

  public boolean isOnCooldown(ItemStack stack) { return ends.containsKey(BuiltInRegistries.ITEM.getKey(stack.getItem())); }
  public void addCooldown(ItemStack stack, int ticks) { ends.put(BuiltInRegistries.ITEM.getKey(stack.getItem()), now + ticks); }
  public void tick() { now++; ends.values().removeIf(end -> end <= now); }
}
