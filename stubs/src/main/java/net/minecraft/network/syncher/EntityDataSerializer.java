// Stand-in: EntityDataSerializer.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {}
