// Stand-in for Minecraft's SoundType: the block sound sets blocks name.
package net.minecraft.world.level.block;

public class SoundType {
  public static final SoundType AMETHYST = new SoundType();
}
