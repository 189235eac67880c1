// Stand-in for Minecraft's CraftingInput (untrimmed; recipes trim when matching).
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record CraftingInput(int width, int height, List<ItemStack> items) {
  public static CraftingInput of(int width, int height, List<ItemStack> items) { return new CraftingInput(width, height, List.copyOf(items)); }
  public ItemStack getItem(int x, int y) { return x < 0 || y < 0 || x >= width || y >= height ? ItemStack.EMPTY : items.get(x + y * width); }
}
