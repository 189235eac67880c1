// Stand-in for Minecraft's SavedData: level data with a dirty flag.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
  private boolean dirty;

  public void setDirty() { dirty = true; }
  public boolean isDirty() { return dirty; }
}
