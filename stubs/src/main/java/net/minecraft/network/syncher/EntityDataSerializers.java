// Stand-in: EntityDataSerializers.
package net.minecraft.network.syncher;

public interface EntityDataSerializers {
  EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();
  EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>();
}
