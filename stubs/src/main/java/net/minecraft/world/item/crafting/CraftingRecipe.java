// Stand-in for Minecraft's CraftingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public interface CraftingRecipe extends Recipe<CraftingInput> {
  @Override default RecipeType<CraftingRecipe> getType() { return RecipeType.CRAFTING; }

  default NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
    NonNullList<ItemStack> out = NonNullList.withSize(input.items().size(), ItemStack.EMPTY);
    for (int i = 0; i < out.size(); i++) if (!input.items().get(i).isEmpty()) out.set(i, input.items().get(i).getItem().getCraftingRemainder());
    return out;
  }
}
