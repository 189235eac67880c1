// Stand-in for Minecraft's Inventory: 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
  private final ItemStack[] items = new ItemStack[36];

  public Inventory(Player player) { java.util.Arrays.fill(items, ItemStack.EMPTY); }

  public boolean add(ItemStack stack) {
    for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
      if (items[i].isEmpty()) { items[i] = stack.copy(); stack.setCount(0); }
      else if (items[i].is(stack.getItem())) { int n = Math.min(stack.getCount(), items[i].getMaxStackSize() - items[i].getCount()); items[i].grow(n); stack.shrink(n); }
    }
    return stack.isEmpty();
  }
}
