// Stand-in: ServerChunkEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.chunk.*;

public class ServerChunkEvents {
  public static final Event<Load> CHUNK_LOAD = new Event<>(ls -> (level, chunk, now) -> ls.forEach(l -> l.onChunkLoad(level, chunk, now)));

  public interface Load { void onChunkLoad(ServerLevel level, LevelChunk chunk, boolean generatedNow); }
}
