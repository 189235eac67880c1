// Stand-in: Minecraft's BuiltinStructures.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class BuiltinStructures {
  public static final ResourceKey<Structure> IGLOO = ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("igloo"));
}
