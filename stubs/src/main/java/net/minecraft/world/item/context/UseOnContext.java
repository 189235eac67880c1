// Stand-in for Minecraft's UseOnContext: who used an item on which block face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
  final Level level;
  final Player player;
  final ItemStack stack;
  final BlockHitResult hit;

  public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player.level(), player, player.getItemInHand(hand), hit); }

  protected UseOnContext(Level level, Player player, ItemStack stack, BlockHitResult hit) {
    this.level = level;
    this.player = player;
    this.stack = stack;
    this.hit = hit;
  }

  public BlockPos getClickedPos() { return hit.getBlockPos(); }
  public Level getLevel() { return level; }
  public Player getPlayer() { return player; }
  public ItemStack getItemInHand() { return stack; }
  public Direction getHorizontalDirection() { return player == null ? Direction.NORTH : player.getDirection(); }
}
