// Stand-in: RecipeType.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
  RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>() {};
}
