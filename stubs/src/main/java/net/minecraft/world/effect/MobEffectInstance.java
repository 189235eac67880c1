// Stand-in for Minecraft's MobEffectInstance: duration and amplifier, merged and ticked like Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
  private final Holder<MobEffect> effect;
  private final boolean ambient, visible, showIcon;
  private int duration, amplifier;

  public MobEffectInstance(Holder<MobEffect> effect, int duration) { this(effect, duration, 0); }
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
  }

  public Holder<MobEffect> getEffect() { return effect; }
  public int getDuration() { return duration; }
  public int getAmplifier() { return amplifier; }
  public boolean isAmbient() { return ambient; }
  public boolean isVisible() { return visible; }
  public boolean showIcon() { return showIcon; }
  public boolean is(Holder<MobEffect> other) { return effect.value() == other.value(); }

  public boolean update(MobEffectInstance o) {
    if (o.amplifier > amplifier) amplifier = o.amplifier;
    else if (o.amplifier < amplifier || o.duration <= duration) return false;
    duration = o.duration;
    return true;
  }

  public boolean tickServer(ServerLevel level, LivingEntity entity) {
    MobEffect e = effect.value();
    return (!e.shouldApplyEffectTickThisTick(duration, amplifier) || e.applyEffectTick(level, entity, amplifier)) && --duration > 0;
  }
}
