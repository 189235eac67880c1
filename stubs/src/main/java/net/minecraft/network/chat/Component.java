// Stand-in for Minecraft's Component (translatable text keeps its key).
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public final class Component {
  private final String text;
  private final Set<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);

  private Component(String text) { this.text = text; }
  public static Component literal(String text) { return new Component(text); }
  public static Component translatable(String key) { return new Component(key); }
  public Component withStyle(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }
  public String getString() { return text; }
  @Override public String toString() { return text; }
}
