// Stand-in: CraftingInput.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(int width, int height, List<ItemStack> items) {
  /**
   * Keeps empty edges; Minecraft trims them.
   */
  public static CraftingInput of(int w, int h, List<ItemStack> items) { return new CraftingInput(w, h, items); }
  public ItemStack getItem(int x, int y) { return x < 0 || y < 0 || x >= width || y >= height ? ItemStack.EMPTY : items.get(x + y * width); }
}
