// Stand-in: Component.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Component(String getString) {
  public static Component literal(String text) { return new Component(text); }
  public static Component translatable(String key) { return new Component(key); }
  /**
   * Ignores formats, unlike Minecraft's styled copy.
   */
  public Component withStyle(ChatFormatting... formats) { return this; }
}
