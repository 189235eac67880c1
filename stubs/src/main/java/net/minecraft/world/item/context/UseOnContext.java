// Stand-in: Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
  final Player player;
  final InteractionHand hand;
  final BlockHitResult hit;

  public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this.player = player; this.hand = hand; this.hit = hit; }
  public BlockPos getClickedPos() { return hit.getBlockPos(); }
  public Level getLevel() { return player.level(); }
  public Player getPlayer() { return player; }
  public ItemStack getItemInHand() { return player.getItemInHand(hand); }
  /**
   * A null player fails here; Minecraft returns north instead.
   */
  public Direction getHorizontalDirection() { return player.getDirection(); }
}
