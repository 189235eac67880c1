// Stand-in: Minecraft's StructureStart.
package net.minecraft.world.level.levelgen.structure;

public record StructureStart(Structure structure, BoundingBox box) {
  public BoundingBox getBoundingBox() { return box; }
  public boolean isValid() { return box != null; }
}
