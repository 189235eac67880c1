/*
 * Exposes each loader-neutral test in FrostBearGameTests to Fabric's GameTest runner by wrapping
 * it in an annotated instance method. Every wrapper passes its helper on unchanged, so all setup
 * and pass or fail logic lives in the shared class. This class only sets where each test runs and
 * how long it may take. All tests use the same PLATFORM structure. The two AI tests get
 * AI_MAX_TICKS, and every other test gets MAX_TICKS.
 */
package com.example.frostbear.fabric;

import static com.example.frostbear.gametest.FrostBearGameTests.AI_MAX_TICKS;
import static com.example.frostbear.gametest.FrostBearGameTests.MAX_TICKS;

import com.example.frostbear.gametest.FrostBearGameTests;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

/**
 * Fabric binding of the loader-neutral GameTests in {@link FrostBearGameTests}.
 *
 * <p>Each method delegates to the shared test of the same name. The {@code structure}
 * attribute is given as a full resource id.
 */
public class FrostBearFabricGameTests {
    /**
     * This must stay a compile-time constant because it is read inside annotation attributes.
     * Every test here is placed on this one structure, so changing it moves the whole suite.
     */
    private static final String PLATFORM = "frostbear:gametest/platform";

    /**
     * Fabric creates an instance of this class to call the annotated methods, which is why they
     * are not static even though they hold no state. A test fails if the helper is not marked
     * successful within MAX_TICKS ticks.
     */
    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void frostbiteStacksThenShatters(GameTestHelper helper) {
        // The shared method gets this exact helper, so it runs inside this test's copy of the
        // structure and within this tick budget.
        FrostBearGameTests.frostbiteStacksThenShatters(helper);
    }

    /**
     * Each test is placed in its own copy of the PLATFORM structure, so blocks or entities left
     * behind by one method do not carry into the next.
     */
    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void thawBlocksFrostbite(GameTestHelper helper) {
        FrostBearGameTests.thawBlocksFrostbite(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void frostbiteSlowsMovement(GameTestHelper helper) {
        FrostBearGameTests.frostbiteSlowsMovement(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void frostImmuneTargetsIgnoreFrostbite(GameTestHelper helper) {
        FrostBearGameTests.frostImmuneTargetsIgnoreFrostbite(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void frostfangBonusNeedsFrostbite(GameTestHelper helper) {
        FrostBearGameTests.frostfangBonusNeedsFrostbite(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void frontalGuardReducesFrontDamage(GameTestHelper helper) {
        FrostBearGameTests.frontalGuardReducesFrontDamage(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void fireThawsTheGuard(GameTestHelper helper) {
        FrostBearGameTests.fireThawsTheGuard(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void stunDoublesDamage(GameTestHelper helper) {
        FrostBearGameTests.stunDoublesDamage(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void phaseTwoBeginsAtHalfHealth(GameTestHelper helper) {
        FrostBearGameTests.phaseTwoBeginsAtHalfHealth(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void leashResetsAnAbandonedFight(GameTestHelper helper) {
        FrostBearGameTests.leashResetsAnAbandonedFight(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void bearFrostPiercesHeartOfWinter(GameTestHelper helper) {
        FrostBearGameTests.bearFrostPiercesHeartOfWinter(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void bossShrugsOffSlowness(GameTestHelper helper) {
        FrostBearGameTests.bossShrugsOffSlowness(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void warmthMeltsFrostbite(GameTestHelper helper) {
        FrostBearGameTests.warmthMeltsFrostbite(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void slamShattersOnlySoftBlocks(GameTestHelper helper) {
        FrostBearGameTests.slamShattersOnlySoftBlocks(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void spikesNeverEntombAnything(GameTestHelper helper) {
        FrostBearGameTests.spikesNeverEntombAnything(helper);
    }

    /**
     * This test and the one below are the only ones that take AI_MAX_TICKS instead of MAX_TICKS.
     * Changing either shared constant changes the time limit for every test that uses it.
     */
    @GameTest(structure = PLATFORM, maxTicks = AI_MAX_TICKS)
    public void aiMaulsATargetInReach(GameTestHelper helper) {
        FrostBearGameTests.aiMaulsATargetInReach(helper);
    }

    /**
     * This shares the AI time limit with the test above. Moving it to MAX_TICKS would give it the
     * limit the other tests use.
     */
    @GameTest(structure = PLATFORM, maxTicks = AI_MAX_TICKS)
    public void aiAnswersATargetOnAPillar(GameTestHelper helper) {
        FrostBearGameTests.aiAnswersATargetOnAPillar(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void stewRelievesFrostbiteAfterEating(GameTestHelper helper) {
        FrostBearGameTests.stewRelievesFrostbiteAfterEating(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void stewWorksAtFullHungerAndInCreative(GameTestHelper helper) {
        FrostBearGameTests.stewWorksAtFullHungerAndInCreative(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void stewRecipeReturnsHoneyBottle(GameTestHelper helper) {
        FrostBearGameTests.stewRecipeReturnsHoneyBottle(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void coreCraftsAndRepairsFrostfang(GameTestHelper helper) {
        FrostBearGameTests.coreCraftsAndRepairsFrostfang(helper);
    }

    /**
     * The annotation attributes are the only Fabric-specific part of each test. To change a
     * timeout or structure for one test, edit its annotation here and leave the shared method
     * alone.
     */
    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void heartActivationConsumesOnceAndAppliesCooldown(GameTestHelper helper) {
        FrostBearGameTests.heartActivationConsumesOnceAndAppliesCooldown(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void heartAuraRespectsCoverAndRadius(GameTestHelper helper) {
        FrostBearGameTests.heartAuraRespectsCoverAndRadius(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void frostfangWaveKeepsAimWhenLookingDown(GameTestHelper helper) {
        FrostBearGameTests.frostfangWaveKeepsAimWhenLookingDown(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void iglooCluesPreserveBuildings(GameTestHelper helper) {
        FrostBearGameTests.iglooCluesPreserveBuildings(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void playerHitsPreventAbandonmentHealing(GameTestHelper helper) {
        FrostBearGameTests.playerHitsPreventAbandonmentHealing(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void environmentalDamageDoesNotKeepFightActive(GameTestHelper helper) {
        FrostBearGameTests.environmentalDamageDoesNotKeepFightActive(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void trophyCraftingConsumesHeartAndIce(GameTestHelper helper) {
        FrostBearGameTests.trophyCraftingConsumesHeartAndIce(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void trophyPlacesWaterlogsAndReturnsWhenBroken(GameTestHelper helper) {
        FrostBearGameTests.trophyPlacesWaterlogsAndReturnsWhenBroken(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void trophyFallsWhenItsSupportIsRemoved(GameTestHelper helper) {
        FrostBearGameTests.trophyFallsWhenItsSupportIsRemoved(helper);
    }

    @GameTest(structure = PLATFORM, maxTicks = MAX_TICKS)
    public void advancementTrailRequiresEncounterKillAndCraft(GameTestHelper helper) {
        // Like every method here, this one only forwards its call. Because its name matches the
        // shared method, a failure reported under this name points straight to the body to read in
        // FrostBearGameTests.
        FrostBearGameTests.advancementTrailRequiresEncounterKillAndCraft(helper);
    }
}
