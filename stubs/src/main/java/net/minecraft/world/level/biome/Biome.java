// Stand-in: Biome.
package net.minecraft.world.level.biome;

public record Biome(MobSpawnSettings getMobSettings) {}
