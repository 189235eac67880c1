// Stand-in: NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
  /**
   * Nulls are accepted.
   */
  public NonNullList(Collection<E> items) { super(items); }
}
