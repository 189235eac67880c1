// Stand-in: EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public interface EntityTypeTags {
  TagKey<EntityType<?>> FREEZE_IMMUNE_ENTITY_TYPES = TagKey.create(Registries.ENTITY_TYPE, Identifier.parse("freeze_immune_entity_types"));
}
