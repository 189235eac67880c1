// Stand-in: Minecraft's InteractionResult.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, FAIL, PASS }
