package com.example.frostbear.client;

import com.example.frostbear.entity.FrostBearMove;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The frost bear. The body pivots at the hind hips and carries the head and front legs, so a single
 * body rotation rears the whole front end up for slams, roars and the cataclysm.
 */
public class FrostBearEntityModel extends EntityModel<FrostBearRenderState> {
  /**
   * Rest heights of the body and head pivots; setupAnim puts both back here every frame because
   * the moves and the breathing add to y.
   */
  private static final float BODY_Y = 11.0F;
  private static final float HEAD_Y = -3.0F;

  private final ModelPart body;
  private final ModelPart head;
  private final ModelPart jaw;
  private final ModelPart rightEar;
  private final ModelPart leftEar;
  private final ModelPart rightFrontLeg;
  private final ModelPart leftFrontLeg;
  private final ModelPart rightHindLeg;
  private final ModelPart leftHindLeg;

  public FrostBearEntityModel(ModelPart root) {
    super(root);
    // These lookups must match the part names and parents built in getTexturedModelData.
    this.body = root.getChild("body");
    this.head = body.getChild("head");
    this.jaw = head.getChild("jaw");
    this.rightEar = head.getChild("right_ear");
    this.leftEar = head.getChild("left_ear");
    this.rightFrontLeg = body.getChild("right_front_leg");
    this.leftFrontLeg = body.getChild("left_front_leg");
    // Taken from the root, not the body, so rearing the body leaves the hind legs planted.
    this.rightHindLeg = root.getChild("right_hind_leg");
    this.leftHindLeg = root.getChild("left_hind_leg");
  }

  /**
   * Model units: y grows downward and 24 is the ground; the bear faces -z.
   */
  public static LayerDefinition getTexturedModelData() {
    MeshDefinition mesh = new MeshDefinition();
    PartDefinition root = mesh.getRoot();
    // The pivot sits at the hips (y 11, z 9, the same spot the hind legs hang from), and the box
    // reaches 22 forward of it, where the head is attached.
    PartDefinition body = root.addOrReplaceChild("body",
        CubeListBuilder.create().texOffs(0, 0).addBox(-8F, -8F, -22F, 16F, 13F, 26F)
            .texOffs(0, 40).addBox(-6F, -11F, -20F, 12F, 3F, 10F),
        PartPose.offset(0F, BODY_Y, 9F));
    // Skull and snout; the jaw hinges at its back edge so a positive xRot opens the mouth.
    PartDefinition head = body.addOrReplaceChild("head",
        CubeListBuilder.create().texOffs(84, 0).addBox(-5.5F, -5F, -9F, 11F, 10F, 9F)
            .texOffs(84, 20).addBox(-3F, -1F, -14F, 6F, 4F, 5F),
        PartPose.offset(0F, HEAD_Y, -22F));
    head.addOrReplaceChild("jaw",
        CubeListBuilder.create().texOffs(106, 20).addBox(-2.5F, 0F, -5F, 5F, 2F, 5F),
        PartPose.offset(0F, 3F, -9F));
    head.addOrReplaceChild("right_ear",
        CubeListBuilder.create().texOffs(84, 29).addBox(-1.5F, -3F, -0.5F, 3F, 3F, 1F),
        PartPose.offset(-3.5F, -5F, -3F));
    head.addOrReplaceChild("left_ear",
        CubeListBuilder.create().texOffs(92, 29).addBox(-1.5F, -3F, -0.5F, 3F, 3F, 1F),
        PartPose.offset(3.5F, -5F, -3F));
    // Front legs ride on the body (they rear with it); hind legs stand on the root.
    CubeListBuilder frontLeg = CubeListBuilder.create().texOffs(44, 40).addBox(-3.5F, 0F, -3.5F, 7F, 13F, 7F);
    CubeListBuilder hindLeg = CubeListBuilder.create().texOffs(72, 40).addBox(-3.5F, 0F, -3.5F, 7F, 13F, 7F);
    // Both front legs share one cube list; only their offsets differ.
    body.addOrReplaceChild("right_front_leg", frontLeg, PartPose.offset(-4.5F, 0F, -18F));
    body.addOrReplaceChild("left_front_leg", frontLeg, PartPose.offset(4.5F, 0F, -18F));
    root.addOrReplaceChild("right_hind_leg", hindLeg, PartPose.offset(-4.5F, 11F, 9F));
    root.addOrReplaceChild("left_hind_leg", hindLeg, PartPose.offset(4.5F, 11F, 9F));
    // The texture sheet is 128 by 64. The body box (16 wide, 13 high, 26 deep) takes 2*(16+26) =
    // 84 by 26+13 = 39 pixels, so the head starts at u 84 and the ridge starts at v 40.
    return LayerDefinition.create(mesh, 128, 64);
  }

  @Override
  public void setupAnim(FrostBearRenderState state) {
    super.setupAnim(state);
    float age = state.ageInTicks;
    // Move progress 0..1; a move without a length (NONE) has no progress.
    float t = state.moveLength > 0 ? Mth.clamp(state.moveTick / state.moveLength, 0F, 1F) : 0F;
    // A period of about 78 ticks (2π / 0.08); the per-entity offset keeps bears out of step.
    float breath = Mth.sin((age + state.animationOffset) * 0.08F);

    // The base pose is assigned outright so each frame starts clean; the moves add to it.
    body.xRot = breath * 0.015F;
    body.zRot = 0F;
    body.y = BODY_Y;
    head.xRot = state.xRot * Mth.DEG_TO_RAD;
    head.yRot = state.yRot * Mth.DEG_TO_RAD;
    head.zRot = 0F;
    head.y = HEAD_Y + breath * 0.3F;
    jaw.xRot = 0F;
    // Enraged wins over aggressive; flat ears are most swept back.
    rightEar.xRot = leftEar.xRot = state.enraged ? -0.7F : state.aggressive ? -0.35F : 0F;
    // Diagonal pairs swing together, in slow heavy strides.
    float stride = state.walkAnimationPos * 0.55F;
    // The speed is capped at 1, so a stride never swings more than 1.1 rad.
    float swing = Mth.clamp(state.walkAnimationSpeed, 0F, 1F) * 1.1F;
    rightHindLeg.xRot = leftFrontLeg.xRot = Mth.cos(stride) * swing;
    // The PI offset puts the other diagonal pair in opposite phase.
    leftHindLeg.xRot = rightFrontLeg.xRot = Mth.cos(stride + Mth.PI) * swing;

    if (state.enraged || state.aggressive) {
      // Head carried low with a flickering snarl; wider once enraged.
      head.xRot += state.enraged ? 0.2F : 0.1F;
      jaw.xRot += (state.enraged ? 0.2F : 0.08F) * (0.6F + 0.4F * Mth.sin(age * 0.5F));
    }
    // A plain melee swing outside any move nods the head and jabs the right paw.
    if (state.attackTime > 0F && state.move == FrostBearMove.NONE) {
      float jab = Mth.sin(state.attackTime * Mth.PI);
      head.xRot += jab * 0.4F;
      rightFrontLeg.xRot -= jab * 1.2F;
    }
    // A fresh hit jerks the head back (hurtTime runs 10 -> 0).
    head.xRot -= state.hurtTime * 0.025F;

    // Cases that assign a leg outright replace the walk swing for it; cases that use += and -= add
    // on top of the base pose.
    switch (state.move) {
      case MAUL -> {
        // The paw lifts to -2.2 by t 0.4, snaps to +0.3 by 0.55 (-2.2 + 2.5), then settles to 0 by
        // the end (0.3 - 0.3).
        rightFrontLeg.xRot = -2.2F * ramp(t, 0F, 0.4F) + 2.5F * ramp(t, 0.4F, 0.55F)
            - 0.3F * ramp(t, 0.7F, 1F);
        // The rise times the fall, so the lean peaks at t 0.4 and is gone by 0.55.
        body.xRot -= 0.25F * ramp(t, 0F, 0.4F) * (1F - ramp(t, 0.4F, 0.55F));
        head.yRot -= 0.3F * hold(t, 0.4F, 0.7F);
      }
      case SLAM, ICE_RING -> {
        // Rear onto the hind legs, then drop the front end; the ring is a smaller stomp.
        float rear = ramp(t, 0F, 0.45F) * (1F - ramp(t, 0.45F, 0.6F));
        // SLAM rears to 0.9 rad and ICE_RING only to 0.55, at the same timing.
        body.xRot -= (state.move == FrostBearMove.SLAM ? 0.9F : 0.55F) * rear;
        rightFrontLeg.xRot = leftFrontLeg.xRot = -0.7F * rear;
        head.xRot += 0.6F * rear;
      }
      case BREATH -> {
        float open = hold(t, 0.15F, 0.85F);
        head.xRot += 0.35F * open;
        jaw.xRot += 0.75F * open;
        head.yRot += Mth.sin(age * 0.25F) * 0.12F * open;
      }
      case ROAR -> {
        float roar = hold(t, 0.2F, 0.8F);
        body.xRot -= 0.2F * roar;
        head.xRot -= 0.7F * roar;
        head.zRot += Mth.sin(age * 1.7F) * 0.05F * roar;
        jaw.xRot += 0.9F * roar;
      }
      case LEAP_CROUCH -> {
        float crouch = ramp(t, 0F, 0.5F);
        // y grows downward, so this lowers the body by up to 2.5 units.
        body.y += 2.5F * crouch;
        head.xRot += 0.3F * crouch;
        rightFrontLeg.xRot = leftFrontLeg.xRot = -0.5F * crouch;
        rightHindLeg.xRot = leftHindLeg.xRot = 0.5F * crouch;
      }
      case LEAP -> {
        float reach = hold(t, 0.2F, 0.8F);
        body.xRot -= 0.15F * reach;
        rightFrontLeg.xRot = leftFrontLeg.xRot = -1.0F * reach;
        rightHindLeg.xRot = leftHindLeg.xRot = 0.9F * reach;
      }
      case STUNNED -> {
        body.y += 1.5F;
        // The head barely follows its look direction while dazed.
        head.yRot *= 0.2F;
        head.xRot += 0.6F;
        head.zRot += Mth.sin(age * 0.3F) * 0.25F;
        jaw.xRot += 0.25F;
      }
      case CATACLYSM -> {
        // The bear rears over the first 30% (21 of 70 ticks) and drops between 0.85 and 0.95
        // (ticks 59.5 to 66.5), around the crash that the goal lands at tick 60.
        float rear = ramp(t, 0F, 0.3F) * (1F - ramp(t, 0.85F, 0.95F));
        float claw = Mth.sin(age * 0.4F) * 0.3F;
        body.xRot -= rear;
        body.zRot += Mth.sin(age * 1.3F) * 0.03F * rear;
        head.xRot += 0.5F * rear;
        jaw.xRot += 0.7F * rear;
        rightFrontLeg.xRot = (-1.2F + claw) * rear;
        leftFrontLeg.xRot = (-1.2F - claw) * rear;
      }
      case TRANSITION -> {
        float roar = hold(t, 0.25F, 0.75F);
        body.xRot -= 0.6F * roar;
        head.xRot -= 0.2F * roar;
        head.zRot += Mth.sin(age * 1.9F) * 0.08F * roar;
        jaw.xRot += 0.9F * roar;
        rightFrontLeg.xRot = leftFrontLeg.xRot = -0.8F * roar;
      }
      default -> { }
    }
  }

  /** 0 before from, 1 after to, linear in between. */
  private static float ramp(float t, float from, float to) {
    // Needs to > from; equal bounds would divide by zero.
    return Mth.clamp((t - from) / (to - from), 0F, 1F);
  }

  /** Rises over [0, in], holds at 1, falls back over [out, 1]. */
  private static float hold(float t, float in, float out) {
    // For example, hold(0.9, 0.2, 0.8) = 1 * (1 - 0.5) = 0.5, and anything between 0.2 and 0.8
    // gives 1.
    return ramp(t, 0F, in) * (1F - ramp(t, out, 1F));
  }
}
