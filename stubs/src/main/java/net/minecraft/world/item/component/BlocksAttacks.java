// Stand-in: Minecraft's BlocksAttacks.
package net.minecraft.world.item.component;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public record BlocksAttacks(float disableCooldownScale) {
  public void disable(ServerLevel l, LivingEntity e, float seconds, ItemStack s) {
    int t = Math.round(seconds * 20 * disableCooldownScale);
    if (t <= 0) return;
    if (e instanceof Player p) p.getCooldowns().addCooldown(s, t);
    e.stopUsingItem();
  }
}
