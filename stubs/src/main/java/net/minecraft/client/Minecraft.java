// Stand-in for Minecraft's client: one in-process client; its renderer and HUD record what they are shown.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public ClientLevel level;
  public Player player;
  public final GameRenderer gameRenderer = new GameRenderer();
  public final Gui gui = new Gui();

  public static Minecraft getInstance() { return INSTANCE; }

  public static class GameRenderer {
    public ItemStack itemActivationItem;
    public void displayItemActivation(ItemStack stack) { itemActivationItem = stack; }
  }

  public static class Gui {
    public final Gui hud = this;
    public Component overlayMessage;
    public void setOverlayMessage(Component message, boolean animateColor) { overlayMessage = message; }
  }
}
