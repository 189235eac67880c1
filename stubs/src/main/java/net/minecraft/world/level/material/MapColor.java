// Stand-in for Minecraft's MapColor: the map colours blocks name.
package net.minecraft.world.level.material;

public final class MapColor {
  public static final MapColor ICE = new MapColor();
}
