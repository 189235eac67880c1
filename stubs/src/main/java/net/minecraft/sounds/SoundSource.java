// Stand-in: SoundSource.
package net.minecraft.sounds;

/**
 * Only two of Minecraft's sound categories exist here.
 */
public enum SoundSource { HOSTILE, PLAYERS }
