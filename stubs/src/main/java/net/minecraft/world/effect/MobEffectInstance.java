// Stand-in: Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class MobEffectInstance {
  private final Holder<MobEffect> effect;
  private final boolean ambient, visible, showIcon;
  private int duration, amplifier;

  public MobEffectInstance(Holder<MobEffect> e, int d) { this(e, d, 0); }
  public MobEffectInstance(Holder<MobEffect> e, int d, int amp) { this(e, d, amp, false, true, true); }

  public MobEffectInstance(Holder<MobEffect> e, int d, int amp, boolean amb, boolean vis, boolean icon) { effect = e; duration = d; amplifier = amp; ambient = amb; visible = vis; showIcon = icon; }

  public Holder<MobEffect> getEffect() { return effect; }
  public int getDuration() { return duration; }
  public int getAmplifier() { return amplifier; }
  public boolean isAmbient() { return ambient; }
  public boolean isVisible() { return visible; }
  public boolean showIcon() { return showIcon; }
  public boolean is(Holder<MobEffect> o) { return effect.value() == o.value(); }

  public boolean update(MobEffectInstance o) {
    if (o.amplifier < amplifier || o.amplifier == amplifier && o.duration <= duration) return false;
    amplifier = o.amplifier;
    duration = o.duration;
    return true;
  }

  public boolean tickServer(ServerLevel l, LivingEntity e) {
    var m = effect.value();
    // A duration of -1 ends on the first tick here, whereas the game treats -1 as an infinite
    // duration.
    return (!m.shouldApplyEffectTickThisTick(duration, amplifier) || m.applyEffectTick(l, e, amplifier)) && --duration > 0;
  }
}
