// Stand-in: SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface SoundEvents {
  SoundEvent FIRE_EXTINGUISH = event("block.fire.extinguish"), GLASS_BREAK = event("block.glass.break"), AMETHYST_BLOCK_HIT = event("block.amethyst_block.hit"),
      AMETHYST_CLUSTER_BREAK = event("block.amethyst_cluster.break"), RAVAGER_STUNNED = event("entity.ravager.stunned"), PLAYER_ATTACK_SWEEP = event("entity.player.attack.sweep"),
      POLAR_BEAR_WARNING = event("entity.polar_bear.warning");
  Holder.Reference<SoundEvent> GENERIC_EXPLODE = holder("entity.generic.explode");

  private static SoundEvent event(String name) { return holder(name).value(); }
  private static Holder.Reference<SoundEvent> holder(String name) { Identifier id = Identifier.parse(name); return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id)); }
}
