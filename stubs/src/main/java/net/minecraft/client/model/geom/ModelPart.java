// Stand-in for Minecraft's ModelPart: named children and a pose that resets to its initial offset.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
  public float x, y, z, xRot, yRot, zRot;
  private final Map<String, ModelPart> children;
  private final PartPose initialPose;

  public ModelPart(Map<String, ModelPart> children, PartPose pose) {
    this.children = children;
    this.initialPose = pose;
    resetPose();
  }

  public ModelPart getChild(String name) { return Objects.requireNonNull(children.get(name), "No part " + name); }

  public void resetPose() {
    x = initialPose.x(); y = initialPose.y(); z = initialPose.z();
    xRot = yRot = zRot = 0F;
  }

  public List<ModelPart> getAllParts() {
    List<ModelPart> out = new ArrayList<>(List.of(this));
    children.values().forEach(c -> out.addAll(c.getAllParts()));
    return out;
  }
}
