// Stand-in: Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
  private final List<ItemStack> items = new ArrayList<>();

  public Inventory(Player p) {}
  public boolean add(ItemStack s) { items.add(s.copy()); s.setCount(0); return true; }
}
