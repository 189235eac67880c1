// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { GRAY, AQUA, RED, YELLOW, WHITE, BOLD, ITALIC }
