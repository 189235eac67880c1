// Stand-in: the Minecraft client, in-process.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final ClientLevel level = new ClientLevel();
  public Player player;
  public final GameRenderer gameRenderer = new GameRenderer();
  public final Gui gui = new Gui();

  public static Minecraft getInstance() { return INSTANCE; }

  public static class GameRenderer {
    public ItemStack itemActivationItem;
    /**
     * Only records the stack; no animation plays.
     */
    public void displayItemActivation(ItemStack stack) { itemActivationItem = stack; }
  }

  public static class Gui {
    public final Gui hud = this;
    /**
     * Ignored; vanilla shows an action-bar message.
     */
    public void setOverlayMessage(Component message, boolean animateColor) {}
  }
}
