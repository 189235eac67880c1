// Stand-in for Fabric's creative tab events; entries(tab) runs the listeners and returns what they added.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
  private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

  public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
    return EVENTS.computeIfAbsent(tab, k -> new Event<>(ls -> out -> ls.forEach(l -> l.modifyOutput(out))));
  }

  public static List<ItemStack> entries(ResourceKey<CreativeModeTab> tab) {
    Output out = new Output();
    modifyOutputEvent(tab).invoker().modifyOutput(out);
    return out.entries;
  }

  public interface ModifyOutput { void modifyOutput(Output output); }

  public static final class Output {
    public final List<ItemStack> entries = new ArrayList<>();
    public void accept(ItemStack stack) { entries.add(stack); }
    public void accept(ItemLike item) { accept(new ItemStack(item.asItem())); }
  }
}
