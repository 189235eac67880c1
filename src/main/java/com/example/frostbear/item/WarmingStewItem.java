package com.example.frostbear.item;

import com.example.frostbear.effect.Frostbite;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Warming Stew: ordinary food that also thaws two stacks of Frostbite once eaten.
 */
public class WarmingStewItem extends Item {
    public static final int RELIEVED_STACKS = 2;

    public WarmingStewItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Relief comes when the eating finishes, never when it starts; other effects stay.
        if (!level.isClientSide()) {
            // Any living entity that finishes eating is thawed, not only players. Super still does
            // the normal eating.
            Frostbite.removeStacks(entity, RELIEVED_STACKS);
        }
        return super.finishUsingItem(stack, level, entity);
    }
}
