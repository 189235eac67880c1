// Stand-in: CreativeModeTabEvents.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class CreativeModeTabEvents {
  private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

  public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) { return EVENTS.computeIfAbsent(tab, k -> new Event<>(ls -> out -> ls.forEach(l -> l.modifyOutput(out)))); }
  /**
   * A helper not found in Fabric that collects every listener's items for the tab, in registration
   * order.
   */
  public static List<ItemStack> entries(ResourceKey<CreativeModeTab> tab) { var out = new ArrayList<ItemStack>(); modifyOutputEvent(tab).invoker().modifyOutput(out::add); return out; }

  public interface ModifyOutput { void modifyOutput(Consumer<ItemStack> output); }
}
