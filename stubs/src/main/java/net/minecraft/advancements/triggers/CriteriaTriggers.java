// Stand-in: CriteriaTriggers.
package net.minecraft.advancements.triggers;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface CriteriaTriggers {
  RecipeCraftedTrigger RECIPE_CRAFTED = new RecipeCraftedTrigger();
  KilledTrigger PLAYER_KILLED_ENTITY = new KilledTrigger();

  class RecipeCraftedTrigger {
    /**
     * Matches recipe_id only; ingredients are ignored.
     */
    public void trigger(ServerPlayer player, ResourceKey<Recipe<?>> recipe, List<ItemStack> ingredients) { player.getAdvancements().trigger("recipe_crafted", c -> Identifier.parse(c.get("recipe_id").getAsString()).equals(recipe.location())); }
  }

  class KilledTrigger {
    /**
     * Matches entity type only; damage source is ignored.
     */
    public void trigger(ServerPlayer player, Entity killed, DamageSource source) { player.getAdvancements().trigger("player_killed_entity", c -> Identifier.parse(c.getAsJsonObject("entity").get("type").getAsString()).equals(BuiltInRegistries.ENTITY_TYPE.getKey(killed.getType()))); }
  }
}
