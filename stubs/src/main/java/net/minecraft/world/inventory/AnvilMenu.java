// Stand-in: Minecraft's AnvilMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class AnvilMenu {
  private final Slot[] slots = {new Slot(), new Slot(), new Slot()};

  public AnvilMenu(int id, Inventory inv) {}
  public Slot getSlot(int i) { return slots[i]; }

  /**
   * Only material repair; Minecraft also combines, renames and charges experience levels.
   */
  public void createResult() {
    ItemStack in = slots[0].getItem(), mat = slots[1].getItem(), out = ItemStack.EMPTY;
    if (in.getDamageValue() > 0 && !mat.isEmpty() && in.getItem().isValidRepairItem(in, mat)) {
      out = in.copy();
      for (int i = 0; i < mat.getCount() && out.getDamageValue() > 0; i++) out.setDamageValue(out.getDamageValue() - out.getMaxDamage() / 4);
    }
    slots[2].set(out);
  }
}
