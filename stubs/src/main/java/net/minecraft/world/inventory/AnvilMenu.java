// Stand-in for Minecraft's AnvilMenu: repair with the item's repair material, a quarter of durability each.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class AnvilMenu {
  private final Slot[] slots = {new Slot(), new Slot(), new Slot()};

  public AnvilMenu(int containerId, Inventory inventory) {}
  public Slot getSlot(int index) { return slots[index]; }

  public void createResult() {
    ItemStack in = slots[0].getItem(), mat = slots[1].getItem(), out = ItemStack.EMPTY;
    if (in.isDamageableItem() && in.getDamageValue() > 0 && !mat.isEmpty() && in.getItem().isValidRepairItem(in, mat)) {
      out = in.copy();
      for (int i = 0; i < mat.getCount() && out.getDamageValue() > 0; i++) out.setDamageValue(out.getDamageValue() - out.getMaxDamage() / 4);
    }
    slots[2].set(out);
  }
}
