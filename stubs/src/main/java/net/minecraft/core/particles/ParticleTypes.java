// Stand-in: ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface ParticleTypes {
  SimpleParticleType CLOUD = simple("cloud"), SNOWFLAKE = simple("snowflake"), CRIT = simple("crit"), POOF = simple("poof"), ELECTRIC_SPARK = simple("electric_spark"), END_ROD = simple("end_rod");
  ParticleType<BlockParticleOption> BLOCK = Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.parse("block"), new ParticleType<>());

  private static SimpleParticleType simple(String name) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.parse(name), new SimpleParticleType(false)); }
}
