// Stand-in for Minecraft's SubmitNodeCollector: records each submitted model, render type and order.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
  public final List<Submission> submissions;
  private final int order;

  public SubmitNodeCollector() { this(new ArrayList<>(), 0); }
  private SubmitNodeCollector(List<Submission> submissions, int order) { this.submissions = submissions; this.order = order; }

  public SubmitNodeCollector order(int order) { return new SubmitNodeCollector(submissions, order); }

  public <S> void submitModel(EntityModel<? super S> model, S state, PoseStack pose, RenderType renderType, int light, int overlay, int outline, Object crumbling) {
    submissions.add(new Submission(model, renderType, order));
  }

  public record Submission(EntityModel<?> model, RenderType renderType, int order) {}
}
