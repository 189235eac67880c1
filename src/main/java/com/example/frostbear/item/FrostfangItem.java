package com.example.frostbear.item;

import com.example.frostbear.FrostBear;
import com.example.frostbear.effect.Frostbite;
import com.example.frostbear.entity.IceSpikeEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Frostfang: a diamond-grade sword that bites deeper into frostbitten targets and, on use, sends a
 * wave of ice spikes along the wielder's heading.
 */
public class FrostfangItem extends Item {
    /** Extra damage against a frostbitten target, as a fraction of the hit. */
    public static final float FROSTBITE_BONUS = 0.2F;
    public static final int WAVE_SPIKES = 6;
    public static final int WAVE_COOLDOWN = 120; // 6 s
    /** Only items in this tag (the Glacial Core) repair the blade in an anvil. */
    public static final TagKey<Item> REPAIRS_FROSTFANG =
            TagKey.create(Registries.ITEM, FrostBear.id("repairs_frostfang"));
    /**
     * Diamond-tier drops, 1800 durability, mining speed 8, +3 attack damage and enchantability 15,
     * repaired by the tag above.
     */
    public static final ToolMaterial MATERIAL =
            new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 8.0F, 3.0F, 15, REPAIRS_FROSTFANG);

    public FrostfangItem(Properties properties) {
        super(properties);
    }

    @Override
    public float getAttackDamageBonus(Entity target, float damage, DamageSource source) {
        // Only whether any frostbite is present matters, not how many stacks. For example, a
        // 10-damage hit gains 2. Non-living targets get nothing.
        return target instanceof LivingEntity living && Frostbite.stacks(living) > 0 ? damage * FROSTBITE_BONUS : 0.0F;
    }

    /**
     * The wave's heading: the player's yaw alone, so looking straight up or down still aims it
     * along the ground.
     */
    public static Vec3 aimDirection(Player player) {
        float yaw = player.getYRot() * Mth.DEG_TO_RAD;
        // Yaw 0 points to +Z and yaw 90 to -X, matching Minecraft's facing.
        return new Vec3(-Mth.sin(yaw), 0.0, Mth.cos(yaw));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (player.getCooldowns().isOnCooldown(stack)) {
            return InteractionResult.FAIL;
        }
        // Spikes spawn only on the server. The cooldown is set on both sides so the client stops
        // retrying too.
        if (level instanceof ServerLevel) {
            IceSpikeEntity.spawnWave(level, player.getX(), player.getY(), player.getZ(),
                    aimDirection(player), WAVE_SPIKES, player);
        }
        // No item is spent; only the cooldown gates reuse.
        player.getCooldowns().addCooldown(stack, WAVE_COOLDOWN);
        return InteractionResult.SUCCESS;
    }
}
