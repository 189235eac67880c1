package com.example.frostbear.client;

import com.example.frostbear.FrostBear;

import net.minecraft.client.model.geom.ModelLayerLocation;

/**
 * The layer is named "main" under frostbear:frost_bear.
 */
public final class ModModelLayers {
  private ModModelLayers() {}

  /**
   * One shared key: the client entrypoint registers the mesh under it and the renderer bakes it.
   */
  public static final ModelLayerLocation FROST_BEAR =
      new ModelLayerLocation(FrostBear.id("frost_bear"), "main");
}
