// Stand-in for Minecraft's EntityModel (and Model): root part, render type by texture; setupAnim resets the pose.
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.resources.Identifier;

public abstract class EntityModel<T extends EntityRenderState> {
  protected final ModelPart root;
  private final List<ModelPart> allParts;

  protected EntityModel(ModelPart root) {
    this.root = root;
    allParts = root.getAllParts();
  }

  public RenderType renderType(Identifier texture) { return RenderTypes.entityCutoutNoCull(texture); }
  public final ModelPart root() { return root; }
  public void setupAnim(T state) { allParts.forEach(ModelPart::resetPose); }
}
