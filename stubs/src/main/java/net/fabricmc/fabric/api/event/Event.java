// Stand-in: Event.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.*;

public class Event<T> {
  private final List<T> listeners = new ArrayList<>();
  private final T invoker;

  public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }
  /**
   * No phased registration, unlike Fabric.
   */
  public void register(T listener) { listeners.add(listener); }
  public T invoker() { return invoker; }
}
