// Stand-in: RecipeManager.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class RecipeManager {
  private final List<RecipeHolder<CraftingRecipe>> recipes = new ArrayList<>();

  public RecipeManager() {
    DataLoader.scan("recipe").forEach((id, json) -> {
      List<JsonElement> rows = json.has("pattern") ? json.getAsJsonArray("pattern").asList() : List.of();
      var cells = new ArrayList<Item>();
      if (rows.isEmpty()) json.getAsJsonArray("ingredients").forEach(e -> cells.add(item(e)));
      // Keys are single item ids; tags and item lists, which Minecraft allows, are not read.
      for (var row : rows) for (char c : row.getAsString().toCharArray()) cells.add(c == ' ' ? Items.AIR : item(json.getAsJsonObject("key").get(c + "")));
      var result = json.getAsJsonObject("result");
      recipes.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), new Crafting(rows.isEmpty() ? 0 : cells.size() / rows.size(), cells, item(result.get("id")), result.get("count").getAsInt())));
    });
  }

  private static Item item(JsonElement id) { return BuiltInRegistries.ITEM.getValue(Identifier.parse(id.getAsString())); }
  /**
   * The type argument is ignored; every recipe here is a crafting recipe.
   */
  public Optional<RecipeHolder<CraftingRecipe>> getRecipeFor(RecipeType<CraftingRecipe> type, CraftingInput input, Level level) { return recipes.stream().filter(h -> h.value().matches(input, level)).findFirst(); }

  private record Crafting(int width, List<Item> cells, Item result, int count) implements CraftingRecipe {
    public ItemStack assemble(CraftingInput input) { return new ItemStack(result, count); }

    /**
     * Mirrored shapes are not matched, unlike Minecraft's shaped recipes.
     */
    public boolean matches(CraftingInput in, Level level) {
      List<Item> items = in.items().stream().filter(s -> !s.isEmpty()).map(ItemStack::getItem).toList(), left = new ArrayList<>(cells);
      if (width == 0) return items.size() == cells.size() && items.stream().allMatch(left::remove);
      for (int oy = -cells.size() / width; oy < in.height(); oy++) for (int ox = -width; ox < in.width(); ox++) {
        int n = 0;
        for (int i = 0; i < cells.size(); i++) {
          Item s = in.getItem(ox + i % width, oy + i / width).getItem();
          n += s != cells.get(i) ? 99 : s == Items.AIR ? 0 : 1;
        }
        if (n == items.size()) return true;
      }
      return false;
    }
  }
}
