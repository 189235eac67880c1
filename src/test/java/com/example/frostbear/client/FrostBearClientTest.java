/*
 * Tests the client side of the bear against the shared test helper and client: the renderer's
 * texture layers as the bear thaws and enrages, the provider behind the frost breath particle, and
 * what using a Frost Heart on the server shows on the client. Each test builds its own scene.
 */
package com.example.frostbear.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.frostbear.client.particle.FrostBreathParticle;
import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.registry.ModEntities;
import com.example.frostbear.registry.ModItems;
import com.example.frostbear.registry.ModParticles;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class FrostBearClientTest {
    @Test
    void rendererDrawsCracksWhileThawedAndEyesByPhase() {
        GameTestHelper helper = GameTestRunner.helper();
        FrostBearEntity bear = helper.spawnWithNoFreeWill(ModEntities.FROST_BEAR.get(), new BlockPos(3, 1, 3));
        // The renderer comes from the registry by entity type, so the cast also checks that the
        // bear's type is mapped to FrostBearEntityRenderer.
        FrostBearEntityRenderer renderer = (FrostBearEntityRenderer) EntityRendererRegistry.create(ModEntities.FROST_BEAR.get());
        assertEquals(List.of("frost_bear", "frost_bear_eyes"), textures(renderer, bear));
        // The cracks layer appears between the base and the eyes, since the list keeps submission
        // order.
        bear.thaw(helper.getLevel());
        assertEquals(List.of("frost_bear", "frost_bear_cracks", "frost_bear_eyes"), textures(renderer, bear));
        // Phase two refreezes the guard, so the cracks go as the enraged eyes come.
        bear.setHealth(bear.getMaxHealth() * 0.49F);
        bear.checkPhase(helper.getLevel());
        assertEquals(List.of("frost_bear", "frost_bear_glow_enraged"), textures(renderer, bear));
    }

    private static List<String> textures(FrostBearEntityRenderer renderer, FrostBearEntity bear) {
        // Runs extract then submit once at partial tick 0 and keeps each submission's texture file
        // name: the regex drops everything up to the last slash and the .png suffix, so
        // "textures/entity/frost_bear.png" becomes "frost_bear".
        FrostBearRenderState state = renderer.createRenderState();
        renderer.extractRenderState(bear, state, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector);
        return collector.submissions.stream()
                .map(s -> s.renderType().texture().getPath().replaceAll(".*/|\\.png", ""))
                .toList();
    }

    @Test
    void breathProviderMakesAFrostBreathParticle() {
        GameTestRunner.bootstrap();
        assertInstanceOf(FrostBreathParticle.class, ParticleProviderRegistry.getInstance()
                .get(ModParticles.FROST_BREATH.get())
                .createParticle(ModParticles.FROST_BREATH.get(), Minecraft.getInstance().level,
                        0.0, 70.0, 0.0, 0.1, 0.0, 0.0, RandomSource.create()));
    }

    @Test
    void usingAFrostHeartPlaysTheBurstOnTheClient() {
        GameTestHelper helper = GameTestRunner.helper();
        ServerPlayer player = helper.makeMockServerPlayerInLevel();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FROST_HEART.get()));
        Minecraft client = Minecraft.getInstance();
        // Clearing first means any particle found later came from the use call below.
        client.level.particles.clear();
        ModItems.FROST_HEART.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND);
        // The mock player is removed before the assertions, so a failing assertion still leaves
        // the server without it.
        helper.getLevel().getServer().getPlayerList().remove(player);
        assertFalse(client.level.particles.isEmpty(), "the burst's particles");
        // The pop-up item is set only on the client, so matching the heart shows the use reached
        // it.
        assertTrue(client.gameRenderer.itemActivationItem.is(ModItems.FROST_HEART.get()), "the activation pop-up");
    }
}
