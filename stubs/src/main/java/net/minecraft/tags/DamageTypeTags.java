// Stand-in: DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public interface DamageTypeTags {
  TagKey<DamageType> IS_FIRE = create("is_fire"), BYPASSES_INVULNERABILITY = create("bypasses_invulnerability");

  private static TagKey<DamageType> create(String name) { return TagKey.create(Registries.DAMAGE_TYPE, Identifier.parse(name)); }
}
