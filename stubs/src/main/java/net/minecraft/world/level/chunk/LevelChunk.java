// Stand-in: Minecraft's LevelChunk.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.*;

public class LevelChunk {
  private final Map<Structure, StructureStart> starts = new HashMap<>();

  public StructureStart getStartForStructure(Structure structure) { return starts.get(structure); }
  public void setStartForStructure(Structure structure, StructureStart start) { starts.put(structure, start); }
}
