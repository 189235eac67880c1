// Stand-in: DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public interface DataComponents {
  DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = new DataComponentType<>();
}
