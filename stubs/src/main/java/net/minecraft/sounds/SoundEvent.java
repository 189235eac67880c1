// Stand-in: SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(Identifier location) {
  public static SoundEvent createVariableRangeEvent(Identifier id) { return new SoundEvent(id); }
}
