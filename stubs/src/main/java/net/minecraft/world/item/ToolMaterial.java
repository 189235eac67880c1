// Stand-in: Minecraft's ToolMaterial.
package net.minecraft.world.item;

import net.minecraft.tags.*;

public record ToolMaterial(TagKey<net.minecraft.world.level.block.Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Item> repairItems) {}
