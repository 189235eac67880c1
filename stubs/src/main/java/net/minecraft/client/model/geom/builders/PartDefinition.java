// Stand-in: PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
  private final PartPose pose;
  private final Map<String, PartDefinition> children = new HashMap<>();

  PartDefinition(PartPose pose) { this.pose = pose; }

  /**
   * Cubes are dropped; only the pose is kept.
   */
  public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { PartDefinition d = new PartDefinition(pose); children.put(name, d); return d; }

  public ModelPart bake() { var baked = new HashMap<String, ModelPart>(); children.forEach((n, d) -> baked.put(n, d.bake())); return new ModelPart(baked, pose); }
}
