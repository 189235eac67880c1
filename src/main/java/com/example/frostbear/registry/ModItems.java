package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.item.FrostHeartItem;
import com.example.frostbear.item.FrostfangItem;
import com.example.frostbear.item.WarmingStewItem;
import com.example.frostbear.platform.RegEntry;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

/**
 * Registers Frost-Bear's items via the platform abstraction.
 */
public final class ModItems {

    /**
     * Static holder only; the items register in declaration order when the class loads.
     */
    private ModItems() {}

    /** The boss's heart: activated for Heart of Winter, and the trophy's main ingredient. */
    public static final RegEntry<Item, FrostHeartItem> FROST_HEART =
            FrostBear.platform().register(BuiltInRegistries.ITEM, "frost_heart",
                    id -> new FrostHeartItem(new Item.Properties()
                            .setId(id)
                            .stacksTo(16)
                            .rarity(Rarity.EPIC)
                            .fireResistant()));

    /** Crafting material from the boss; the only thing that repairs Frostfang. */
    public static final RegEntry<Item, Item> GLACIAL_CORE =
            FrostBear.platform().register(BuiltInRegistries.ITEM, "glacial_core",
                    id -> new Item(new Item.Properties().setId(id).rarity(Rarity.RARE)));

    /**
     * The 3.0 is added to the material's damage and the -2.4 to the base attack speed of 4, giving
     * 1.6 swings a second, the same pace as vanilla swords.
     */
    public static final RegEntry<Item, FrostfangItem> FROSTFANG =
            FrostBear.platform().register(BuiltInRegistries.ITEM, "frostfang",
                    id -> new FrostfangItem(new Item.Properties()
                            .setId(id)
                            .sword(FrostfangItem.MATERIAL, 3.0F, -2.4F)
                            .rarity(Rarity.RARE)));

    /** Six food points that can be eaten when full, so it always works as a frostbite remedy. */
    public static final RegEntry<Item, WarmingStewItem> WARMING_STEW =
            FrostBear.platform().register(BuiltInRegistries.ITEM, "warming_stew",
                    id -> new WarmingStewItem(new Item.Properties()
                            .setId(id)
                            .stacksTo(1)
                            .food(new FoodProperties.Builder()
                                    .nutrition(6)
                                    .saturationModifier(0.6F)
                                    .alwaysEdible()
                                    .build())
                            .usingConvertsTo(Items.BOWL)));

    /**
     * Its factory reads the trophy block, so that block must already be registered when this entry
     * is created.
     */
    public static final RegEntry<Item, BlockItem> FROZEN_HEART_TROPHY =
            FrostBear.platform().register(BuiltInRegistries.ITEM, "frozen_heart_trophy",
                    id -> new BlockItem(ModBlocks.FROZEN_HEART_TROPHY.get(), new Item.Properties()
                            .setId(id)
                            .useBlockDescriptionPrefix()
                            .rarity(Rarity.EPIC)));

    /** The vanilla tabs that list the mod's items; each gets its own listener. */
    public static final List<ResourceKey<CreativeModeTab>> CREATIVE_TABS = List.of(
            CreativeModeTabs.COMBAT,
            CreativeModeTabs.FOOD_AND_DRINKS,
            CreativeModeTabs.INGREDIENTS,
            CreativeModeTabs.FUNCTIONAL_BLOCKS);

    /** Hands {@code output} the items that belong in {@code tab}. */
    public static void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Consumer<ItemStack> output) {
        // Identity comparison works because vanilla interns resource keys. A tab that is not
        // listed gets nothing.
        if (tab == CreativeModeTabs.COMBAT) {
            output.accept(new ItemStack(FROSTFANG.get()));
        } else if (tab == CreativeModeTabs.FOOD_AND_DRINKS) {
            output.accept(new ItemStack(WARMING_STEW.get()));
        } else if (tab == CreativeModeTabs.INGREDIENTS) {
            // Order within a tab is the order shown in the tab, and ContentTest expects heart
            // before core.
            output.accept(new ItemStack(FROST_HEART.get()));
            output.accept(new ItemStack(GLACIAL_CORE.get()));
        } else if (tab == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            output.accept(new ItemStack(FROZEN_HEART_TROPHY.get()));
        }
    }

    /** Forces class loading so the registrations above run; see {@link ModBlocks#init()}. */
    public static void init() {
        // Registration happens once, at class load; a second call only logs again.
        FrostBear.LOGGER.info("[FrostBear] Registering items");
    }
}
