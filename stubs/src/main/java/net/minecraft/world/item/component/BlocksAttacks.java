// Stand-in for Minecraft's BlocksAttacks component: a blocking item an attacker can disable.
package net.minecraft.world.item.component;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record BlocksAttacks(float disableCooldownScale) {
  public void disable(ServerLevel level, LivingEntity entity, float seconds, ItemStack stack) {
    int ticks = Math.round(seconds * 20 * disableCooldownScale);
    if (ticks <= 0) return;
    if (entity instanceof Player p) p.getCooldowns().addCooldown(stack, ticks);
    entity.stopUsingItem();
  }
}
