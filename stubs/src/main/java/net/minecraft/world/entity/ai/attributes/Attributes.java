// Stand-in: Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Attributes {
  public static final Holder<Attribute> ARMOR = reg("armor", 0, 30), ARMOR_TOUGHNESS = reg("armor_toughness", 0, 20),
      ATTACK_DAMAGE = reg("attack_damage", 2, 2048), ATTACK_KNOCKBACK = reg("attack_knockback", 0, 5), FOLLOW_RANGE = reg("follow_range", 32, 2048),
      KNOCKBACK_RESISTANCE = reg("knockback_resistance", 0, 1), MAX_HEALTH = reg("max_health", 20, 1024), MOVEMENT_SPEED = reg("movement_speed", 0.7, 1024),
      STEP_HEIGHT = reg("step_height", 0.6, 10);

  /**
   * Stores no minimum, unlike the game's ranged attributes, so values clamp at zero instead.
   */
  private static Holder<Attribute> reg(String name, double def, double max) { return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, Identifier.withDefaultNamespace(name), new Attribute(def, max)); }
}
