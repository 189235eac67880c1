// Stand-in for Minecraft's RecipeManager: crafting_shaped/_shapeless recipes from data/<ns>/recipe/*.json.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.DataLoader;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RecipeManager {
  private final List<RecipeHolder<?>> recipes = new ArrayList<>();

  public RecipeManager() {
    DataLoader.scan("recipe").forEach((id, j) -> {
      JsonObject json = (JsonObject) j, result = json.getAsJsonObject("result");
      List<Predicate<ItemStack>> cells = new ArrayList<>();
      List<String> rows = json.has("pattern") ? json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList() : List.of();
      if (rows.isEmpty()) json.getAsJsonArray("ingredients").forEach(e -> cells.add(ingredient(e)));
      for (String row : rows) for (char c : row.toCharArray()) cells.add(c == ' ' ? ItemStack::isEmpty : ingredient(json.getAsJsonObject("key").get(String.valueOf(c))));
      Identifier item = Identifier.parse(result.get("id").getAsString());
      recipes.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), new Crafting(rows.isEmpty() ? 0 : rows.get(0).length(), rows.size(), cells, item, result.has("count") ? result.get("count").getAsInt() : 1)));
    });
  }

  private static Predicate<ItemStack> ingredient(JsonElement json) {
    String v = json.getAsString();
    return s -> !s.isEmpty() && (v.startsWith("#") ? TagKey.create(Registries.ITEM, Identifier.parse(v.substring(1))).contains(BuiltInRegistries.ITEM.getKey(s.getItem())) : s.getItem() == BuiltInRegistries.ITEM.getValue(Identifier.parse(v)));
  }

  @SuppressWarnings("unchecked")
  public <I, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
    return recipes.stream().filter(h -> h.value().getType().equals(type) && ((T) h.value()).matches(input, level)).map(h -> (RecipeHolder<T>) h).findFirst();
  }

  private record Crafting(int width, int height, List<Predicate<ItemStack>> cells, Identifier result, int count) implements CraftingRecipe {
    @Override public ItemStack assemble(CraftingInput input) { return new ItemStack(BuiltInRegistries.ITEM.getValue(result), count); }

    @Override public boolean matches(CraftingInput in, Level level) {
      List<ItemStack> stacks = in.items().stream().filter(s -> !s.isEmpty()).toList();
      if (width == 0) return stacks.size() == cells.size() && assign(stacks, 0, new boolean[stacks.size()]);
      for (int m = 0; m < 2; m++) for (int oy = 1 - height; oy < in.height(); oy++) for (int ox = 1 - width; ox < in.width(); ox++) {
        int matched = 0;
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) {
          ItemStack s = in.getItem(ox + x, oy + y);
          if (!cells.get((m == 1 ? width - 1 - x : x) + y * width).test(s)) matched = -999;
          else if (!s.isEmpty()) matched++;
        }
        if (matched == stacks.size()) return true;
      }
      return false;
    }

    private boolean assign(List<ItemStack> stacks, int i, boolean[] used) {
      for (int s = 0; i < cells.size() && s < stacks.size(); s++) {
        if (used[s] || !cells.get(i).test(stacks.get(s))) continue;
        used[s] = true;
        if (assign(stacks, i + 1, used)) return true;
        used[s] = false;
      }
      return i == cells.size();
    }
  }
}
