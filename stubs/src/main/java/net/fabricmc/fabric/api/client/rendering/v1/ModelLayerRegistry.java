// Stand-in for Fabric's model layer registry; bake(location) builds the part tree.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
  private static final Map<ModelLayerLocation, TexturedModelDataProvider> LAYERS = new HashMap<>();

  public static void registerModelLayer(ModelLayerLocation location, TexturedModelDataProvider provider) { LAYERS.put(location, provider); }
  public static ModelPart bake(ModelLayerLocation location) { return Objects.requireNonNull(LAYERS.get(location), "No layer " + location).createModelData().bakeRoot(); }

  public interface TexturedModelDataProvider { LayerDefinition createModelData(); }
}
