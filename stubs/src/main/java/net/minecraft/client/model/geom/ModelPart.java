// Stand-in: ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
  public float y, xRot, yRot, zRot;
  private final Map<String, ModelPart> children;

  /**
   * Keeps only the pose's y.
   */
  public ModelPart(Map<String, ModelPart> children, PartPose pose) { this.children = children; y = pose.y(); }
  public ModelPart getChild(String name) { return children.get(name); }
}
