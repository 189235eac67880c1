// Stand-in for Minecraft's Enemy: hostile marker.
package net.minecraft.world.entity.monster;

public interface Enemy {}
