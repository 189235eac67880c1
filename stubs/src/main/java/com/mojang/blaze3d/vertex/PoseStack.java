// Stand-in for Blaze3D's PoseStack: only the push/pop depth is kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
  private int depth;

  public void pushPose() { depth++; }
  public void popPose() { depth--; }
  public boolean isEmpty() { return depth == 0; }
}
