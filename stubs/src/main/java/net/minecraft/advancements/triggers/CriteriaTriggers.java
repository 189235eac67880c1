// Stand-in for Minecraft's CriteriaTriggers: the two the mod uses, matched against the JSON conditions.
package net.minecraft.advancements.triggers;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public final class CriteriaTriggers {
  public static final RecipeCraftedTrigger RECIPE_CRAFTED = new RecipeCraftedTrigger();
  public static final KilledTrigger PLAYER_KILLED_ENTITY = new KilledTrigger();

  public static final class RecipeCraftedTrigger {
    public void trigger(ServerPlayer player, ResourceKey<Recipe<?>> recipe, List<ItemStack> ingredients) {
      player.getAdvancements().trigger("recipe_crafted", c -> Identifier.parse(c.get("recipe_id").getAsString()).equals(recipe.location()));
    }
  }

  public static final class KilledTrigger {
    public void trigger(ServerPlayer player, Entity killed, DamageSource source) {
      Identifier type = BuiltInRegistries.ENTITY_TYPE.getKey(killed.getType());
      player.getAdvancements().trigger("player_killed_entity", c -> Identifier.parse(c.getAsJsonObject("entity").get("type").getAsString()).equals(type));
    }
  }
}
