// Stand-in for Minecraft's ServerLevelAccessor: a level view backed by a server level.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelReader, ScheduledTickAccess {
  ServerLevel getLevel();
}
