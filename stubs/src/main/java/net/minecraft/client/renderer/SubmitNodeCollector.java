// Stand-in: SubmitNodeCollector.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.rendertype.*;

public class SubmitNodeCollector {
  public final List<Submission> submissions = new ArrayList<>();

  /**
   * Order is ignored.
   */
  public SubmitNodeCollector order(int order) { return this; }

  /**
   * Records only the render type.
   */
  public <S> void submitModel(EntityModel<? super S> model, S state, PoseStack pose, RenderType renderType, int light, int overlay, int outline, Object crumbling) { submissions.add(new Submission(renderType)); }

  public record Submission(RenderType renderType) {}
}
