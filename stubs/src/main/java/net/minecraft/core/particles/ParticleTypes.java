// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class ParticleTypes {
  public static final SimpleParticleType CLOUD = simple("cloud"), SNOWFLAKE = simple("snowflake"), CRIT = simple("crit"), POOF = simple("poof"), ELECTRIC_SPARK = simple("electric_spark"), END_ROD = simple("end_rod");
  public static final ParticleType<BlockParticleOption> BLOCK = register("block", new ParticleType<>(false));

  private static SimpleParticleType simple(String name) { return register(name, new SimpleParticleType(false)); }
  private static <T extends ParticleType<?>> T register(String name, T type) { return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(name), type); }
}
