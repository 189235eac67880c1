package com.example.frostbear.item;

import com.example.frostbear.FrostBear;
import com.example.frostbear.registry.ModEffects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Frost Heart: activating one consumes it for Heart of Winter and a burst of regeneration.
 */
public class FrostHeartItem extends Item {
    public static final int HEART_OF_WINTER_TICKS = 2400; // 2 min
    public static final int REGENERATION_TICKS = 200; // 10 s
    /** Short, so a double click cannot spend two hearts at once. */
    public static final int COOLDOWN_TICKS = 20;

    public FrostHeartItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Returning FAIL while cooling down spends nothing.
        if (player.getCooldowns().isOnCooldown(stack)) {
            return InteractionResult.FAIL;
        }
        // The cooldown goes on before the heart is consumed: an emptied stack no longer knows its
        // item, and the cooldown would miss the hearts still in the inventory.
        player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);
        // Cooldown and consumption run on both sides so the client's stack matches; only the
        // server applies effects.
        if (!level.isClientSide()) {
            player.addEffect(new MobEffectInstance(ModEffects.WINTERS_HEART.holder(), HEART_OF_WINTER_TICKS));
            // Amplifier 1 is Regeneration II.
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, REGENERATION_TICKS, 1));
            // The burst is drawn by clients, so the server only sends a notice.
            FrostBear.platform().sendFrozenHeartBurst(player);
        }
        // Creative players with infinite materials keep the stack.
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
