/*
 * Plays a client-side burst around a living entity: 64 snowflakes drifting outward and upward from
 * a ring, 28 electric sparks, and 18 end-rod motes near its middle. Nothing is spawned while no
 * client level is loaded. When the entity is the local player, the frost heart item activation
 * animation and a bold aqua overlay message are shown as well.
 */
package com.example.frostbear.client;

import com.example.frostbear.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class FrozenHeartClientEffects {
  private FrozenHeartClientEffects() {}

  public static void play(Minecraft client, LivingEntity source) {
    if (client.level == null) {
      return;
    }
    RandomSource random = source.getRandom();
    // Vertical midpoint of the bounding box, used as the base height of the end-rod motes.
    double center = source.getY() + source.getBbHeight() * 0.5D;
    for (int index = 0; index < 64; index++) {
      // One random angle sets both the snowflake's position on a ring 0.25 to 1.3 blocks from the
      // entity's axis and its horizontal velocity, so each flake moves away from the center along
      // the same direction it was placed.
      double angle = random.nextDouble() * Math.PI * 2D;
      double radius = 0.25D + random.nextDouble() * 1.05D;
      double speed = 0.055D + random.nextDouble() * 0.09D;
      client.level.addParticle(
          ParticleTypes.SNOWFLAKE,
          source.getX() + Math.cos(angle) * radius,
          source.getY()
              + 0.15D
              + random.nextDouble() * source.getBbHeight(),
          source.getZ() + Math.sin(angle) * radius,
          Math.cos(angle) * speed,
          0.045D + random.nextDouble() * 0.12D,
          Math.sin(angle) * speed);
    }
    for (int index = 0; index < 28; index++) {
      client.level.addParticle(
          ParticleTypes.ELECTRIC_SPARK,
          source.getRandomX(1.25D),
          source.getRandomY(),
          source.getRandomZ(1.25D),
          random.nextGaussian() * 0.055D,
          0.08D + random.nextDouble() * 0.12D,
          random.nextGaussian() * 0.055D);
    }
    for (int index = 0; index < 18; index++) {
      client.level.addParticle(
          ParticleTypes.END_ROD,
          source.getRandomX(0.7D),
          center + random.nextGaussian() * 0.28D,
          source.getRandomZ(0.7D),
          random.nextGaussian() * 0.025D,
          0.025D + random.nextDouble() * 0.045D,
          random.nextGaussian() * 0.025D);
    }
    // Only the local player sees the item animation and the message; any other entity gets the
    // particles alone.
    if (source == client.player) {
      client.gameRenderer.displayItemActivation(new ItemStack(ModItems.FROST_HEART.get()));
      client.gui.hud.setOverlayMessage(Component.translatable("message.frostbear.frozen_heart_awakened")
          .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), false);
    }
  }
}
