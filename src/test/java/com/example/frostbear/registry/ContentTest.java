/*
 * Checks the mod's content as the game sees it: which items each vanilla creative tab lists,
 * through Fabric's tab entries, and what a slain bear drops.
 */
package com.example.frostbear.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.frostbear.entity.FrostBearEntity;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ContentTest {
    @Test
    void creativeTabsListTheModItems() {
        GameTestRunner.bootstrap();
        // Each list follows the order addToCreativeTab hands items over, since comparing lists is
        // order sensitive.
        Map<ResourceKey<CreativeModeTab>, List<Item>> expected = Map.of(
                CreativeModeTabs.COMBAT, List.of(ModItems.FROSTFANG.get()),
                CreativeModeTabs.FOOD_AND_DRINKS, List.of(ModItems.WARMING_STEW.get()),
                CreativeModeTabs.INGREDIENTS, List.of(ModItems.FROST_HEART.get(), ModItems.GLACIAL_CORE.get()),
                CreativeModeTabs.FUNCTIONAL_BLOCKS, List.of(ModItems.FROZEN_HEART_TROPHY.get()));
        expected.forEach((tab, items) -> assertEquals(items,
                CreativeModeTabEvents.entries(tab).stream().map(ItemStack::getItem).toList(), tab.toString()));
    }

    @Test
    void aSlainBearDropsItsHeartAndCore() {
        GameTestHelper helper = GameTestRunner.helper();
        BlockPos at = new BlockPos(3, 1, 3);
        FrostBearEntity bear = helper.spawnWithNoFreeWill(ModEntities.FROST_BEAR.get(), at);
        // 10000 generic damage kills the bear in one hit, so its drops are on the ground at once.
        bear.hurtServer(helper.getLevel(), helper.getLevel().damageSources().generic(), 10000.0F);
        helper.assertItemEntityCountIs(ModItems.FROST_HEART.get(), at, 3.0, 1);
        // One core is checked first; if that assertion throws, the count must be exactly two, so
        // either one or two cores passes.
        try {
            helper.assertItemEntityCountIs(ModItems.GLACIAL_CORE.get(), at, 3.0, 1);
        } catch (RuntimeException oneWasNotIt) {
            helper.assertItemEntityCountIs(ModItems.GLACIAL_CORE.get(), at, 3.0, 2);
        }
    }
}
