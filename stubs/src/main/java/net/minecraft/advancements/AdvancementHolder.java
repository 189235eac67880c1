// Stand-in: AdvancementHolder.
package net.minecraft.advancements;

import com.google.gson.*;
import net.minecraft.resources.*;

public record AdvancementHolder(Identifier id, JsonObject criteria) {}
