// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
  public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>("int");
  public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>("boolean");
}
