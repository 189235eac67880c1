// Stand-in: CraftingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public interface CraftingRecipe extends Recipe<CraftingInput> {
  default NonNullList<ItemStack> getRemainingItems(CraftingInput input) { return new NonNullList<>(input.items().stream().map(s -> s.getItem().getCraftingRemainder()).toList()); }
}
