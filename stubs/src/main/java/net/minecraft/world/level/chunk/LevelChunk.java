// Stand-in for Minecraft's LevelChunk: a chunk position and the structure starts recorded in it.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class LevelChunk {
  private final ChunkPos pos;
  private final Map<Structure, StructureStart> starts = new HashMap<>();

  public LevelChunk(ChunkPos pos) { this.pos = pos; }
  public ChunkPos getPos() { return pos; }
  public StructureStart getStartForStructure(Structure structure) { return starts.get(structure); }
  public void setStartForStructure(Structure structure, StructureStart start) { starts.put(structure, start); }
  public Map<Structure, StructureStart> getAllStarts() { return Map.copyOf(starts); }
}
