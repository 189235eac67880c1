/*
 * Client-side setup for Fabric. At client start it hooks the mod's entities and particles into the
 * rendering registries and listens for the burst payload that the server sends. The receiver turns
 * the payload's entity id back into an entity in the client's current level. It plays the Frozen
 * Heart effects only when that entity exists there and is living, so clients that have not loaded
 * it ignore the packet.
 */
package com.example.frostbear.fabric;

import com.example.frostbear.client.FrostBearEntityModel;
import com.example.frostbear.client.FrostBearEntityRenderer;
import com.example.frostbear.client.FrozenHeartClientEffects;
import com.example.frostbear.client.IceSpikeEntityRenderer;
import com.example.frostbear.client.ModModelLayers;
import com.example.frostbear.client.particle.FrostBreathParticle;
import com.example.frostbear.registry.ModEntities;
import com.example.frostbear.registry.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.world.entity.LivingEntity;

/**
 * Fabric client entrypoint: model layer, entity renderers, particle providers and the Frozen
 * Heart burst receiver.
 */
public class FrostBearFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLayerRegistry.registerModelLayer(ModModelLayers.FROST_BEAR, FrostBearEntityModel::getTexturedModelData);
        // Renderers are given as constructor references; Fabric calls them later with a renderer
        // context, once rendering is set up, not during this method.
        EntityRendererRegistry.register(ModEntities.FROST_BEAR.get(), FrostBearEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.ICE_SPIKE.get(), IceSpikeEntityRenderer::new);
        // The particle type is read through get() here, so the shared registration must already
        // have run before client initialization reaches this line.
        ParticleProviderRegistry.getInstance().register(ModParticles.FROST_BREATH.get(), FrostBreathParticle.Factory::new);
        // The server names the entity that used a Frost Heart; the burst plays around it if this
        // client has it loaded.
        ClientPlayNetworking.registerGlobalReceiver(FrozenHeartBurstPayload.TYPE, (payload, context) -> {
            // The level is null when the client is not in a world. An id that matches no loaded
            // entity, or one that is not a LivingEntity, makes the instanceof false, and the
            // payload is dropped.
            if (context.client().level != null
                    && context.client().level.getEntity(payload.entityId()) instanceof LivingEntity source) {
                FrozenHeartClientEffects.play(context.client(), source);
            }
        });
    }
}
