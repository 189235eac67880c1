// Stand-in: ChatFormatting.
package net.minecraft;

public enum ChatFormatting { AQUA, BOLD }
