// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
  private Component name;
  private BossBarColor color;
  private float progress = 1;
  private boolean darkenScreen;

  protected BossEvent(Component name, BossBarColor color) { this.name = name; this.color = color; }
  public Component getName() { return name; }
  public void setName(Component name) { this.name = name; }
  public BossBarColor getColor() { return color; }
  public void setColor(BossBarColor color) { this.color = color; }
  public float getProgress() { return progress; }
  public void setProgress(float progress) { this.progress = progress; }
  public boolean shouldDarkenScreen() { return darkenScreen; }
  public void setDarkenScreen(boolean darken) { darkenScreen = darken; }

  public enum BossBarColor { BLUE, PURPLE, WHITE }

  public enum BossBarOverlay { NOTCHED_10 }
}
