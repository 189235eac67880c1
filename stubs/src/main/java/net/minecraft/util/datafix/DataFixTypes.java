// Stand-in: DataFixTypes.
package net.minecraft.util.datafix;

public enum DataFixTypes {}
