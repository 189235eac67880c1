// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
  private NonNullList(Collection<E> items) { super(items); }
  public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, Objects.requireNonNull(fill))); }
  @Override public E set(int i, E e) { return super.set(i, Objects.requireNonNull(e)); }
}
