/*
 * Exercises the mod's frost content inside live game tests. It covers Frostbite stacking, immunity
 * and melting, the boss's guard, stun, phases and leash reset, its AI moves, the stew, sword,
 * heart and trophy items, recipes, igloo decoration and advancements. Each public static method
 * takes a GameTestHelper, builds its scene at positions relative to the test structure, drives the
 * mod's code directly, asserts, and ends with succeed, or with succeedWhen or runAfterDelay when
 * the result needs ticks to pass. Several tests call internal steps such as checkPhase or
 * tickLeash by hand instead of waiting for the server to tick them. spawnBoss and hitFrom are
 * shared helpers that give the boss a known facing and deal a fixed hit from a chosen side; no
 * other state is shared between tests.
 */
package com.example.frostbear.gametest;

import com.example.frostbear.FrostBear;
import com.example.frostbear.block.FrozenHeartTrophyBlock;
import com.example.frostbear.effect.Frostbite;
import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.FrostBearMove;
import com.example.frostbear.entity.IceSpikeEntity;
import com.example.frostbear.item.FrostfangItem;
import com.example.frostbear.registry.FrostBearAdvancements;
import com.example.frostbear.registry.IglooClues;
import com.example.frostbear.registry.ModBlocks;
import com.example.frostbear.registry.ModEffects;
import com.example.frostbear.registry.ModEntities;
import com.example.frostbear.registry.ModItems;

import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public final class FrostBearGameTests {
    /**
     * Identifier of the test structure, built through FrostBear.id, so it resolves inside the
     * mod's own namespace.
     */
    public static final Identifier PLATFORM = FrostBear.id("gametest/platform");
    /**
     * Public tick budgets; the second is four times the first (400 against 100), which matters to
     * cases that wait on the AI or on ticking effects.
     */
    public static final int MAX_TICKS = 100;
    public static final int AI_MAX_TICKS = 400;

    /**
     * Relative to the test structure: helper calls take it as is, while raw level calls must first
     * go through helper.absolutePos.
     */
    private static final BlockPos MOB_POS = new BlockPos(2, 1, 2);
    /**
     * Every directional probe deals this amount, so the expected results are simple multiples: 6.0
     * through the guard, 10.0 from behind, 20.0 while stunned.
     */
    private static final float PROBE_DAMAGE = 10.0F;

    /**
     * Holds only static test methods, so it is never instantiated.
     */
    private FrostBearGameTests() {}

    /**
     * Checks the stack-to-Shatter threshold: calls one to four each return false and leave exactly
     * i stacks, and the fifth call returns true.
     */
    public static void frostbiteStacksThenShatters(GameTestHelper helper) {
        Mob zombie = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, MOB_POS);
        float healthBefore = zombie.getHealth();

        // The loop starts at 1 so that i equals the stack count expected after each call, and it
        // stops before 5, the stack that triggers Shatter.
        for (int i = 1; i < 5; i++) {
            helper.assertFalse(Frostbite.apply(zombie, 1, null),
                    "Shattered after only " + i + " stacks");
            helper.assertTrue(Frostbite.stacks(zombie) == i,
                    "Expected " + i + " stacks, got " + Frostbite.stacks(zombie));
        }
        // Health is compared only after all four stacks, proving that the damage comes from the
        // Shatter and not from the stacking itself.
        helper.assertTrue(zombie.getHealth() == healthBefore, "Stacking alone should not deal damage");

        // After Shatter the stacks read 0, Thaw is present and health has dropped, all checked on
        // the same mob.
        helper.assertTrue(Frostbite.apply(zombie, 1, null), "The final stack should Shatter");
        helper.assertTrue(Frostbite.stacks(zombie) == 0, "Shatter should clear Frostbite");
        helper.assertTrue(zombie.hasEffect(ModEffects.THAW.holder()), "Shatter should grant Thaw");
        helper.assertTrue(zombie.getHealth() < healthBefore, "Shatter should deal damage");
        helper.succeed();
    }

    /**
     * Five stacks applied at once reach the Shatter threshold in one call, so the zombie is
     * already Thawed when the single extra stack is tried.
     */
    public static void thawBlocksFrostbite(GameTestHelper helper) {
        Mob zombie = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, MOB_POS);
        Frostbite.apply(zombie, 5, null);

        // The call returns false and adds no stack, showing that Thaw stops both a repeat Shatter
        // and any new stacks.
        helper.assertFalse(Frostbite.apply(zombie, 1, null), "A Thawed target cannot Shatter again");
        helper.assertTrue(Frostbite.stacks(zombie) == 0, "Thaw should block new Frostbite");
        helper.succeed();
    }

    public static void frostbiteSlowsMovement(GameTestHelper helper) {
        Mob zombie = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, MOB_POS);
        double speedBefore = zombie.getAttributeValue(Attributes.MOVEMENT_SPEED);

        Frostbite.apply(zombie, 2, null);
        // The expected speed is a fixed 84 percent of the starting value after two stacks; the
        // tolerance of 1e-6 absorbs floating-point error in the attribute's recomputation.
        double expected = speedBefore * 0.84;
        double actual = zombie.getAttributeValue(Attributes.MOVEMENT_SPEED);
        helper.assertTrue(Math.abs(actual - expected) < 1.0e-6,
                "Two stacks should slow by 16%: expected " + expected + ", got " + actual);
        helper.succeed();
    }

    /**
     * Three separate routes to immunity are checked in one loop: a stray, the boss itself, and an
     * ordinary zombie protected only by the Heart of Winter effect.
     */
    public static void frostImmuneTargetsIgnoreFrostbite(GameTestHelper helper) {
        Mob stray = helper.spawnWithNoFreeWill(EntityTypes.STRAY, MOB_POS);
        Mob bear = helper.spawnWithNoFreeWill(ModEntities.FROST_BEAR.get(), MOB_POS);
        Mob warded = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, MOB_POS);
        // The 200-tick effect lasts far longer than this test, which runs within a single tick.
        warded.addEffect(new MobEffectInstance(ModEffects.WINTERS_HEART.holder(), 200));

        // The description id of each mob goes into the failure text, so a failing case names which
        // of the three mobs took a stack.
        for (Mob mob : new Mob[] { stray, bear, warded }) {
            Frostbite.apply(mob, 1, null);
            helper.assertTrue(Frostbite.stacks(mob) == 0,
                    mob.getType().getDescriptionId() + " should be immune to Frostbite");
        }
        helper.succeed();
    }

    /**
     * Reads the sword's bonus for a 10-damage hit before and after a single Frostbite stack.
     */
    public static void frostfangBonusNeedsFrostbite(GameTestHelper helper) {
        Mob zombie = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, MOB_POS);
        DamageSource source = helper.getLevel().damageSources().generic();

        // With no stacks the bonus must be exactly 0.0; after one stack it must be 2.0, that is 20
        // percent of 10.
        float before = ModItems.FROSTFANG.get().getAttackDamageBonus(zombie, 10.0F, source);
        Frostbite.apply(zombie, 1, null);
        float after = ModItems.FROSTFANG.get().getAttackDamageBonus(zombie, 10.0F, source);

        helper.assertTrue(before == 0.0F, "No bonus before Frostbite, got " + before);
        helper.assertTrue(Math.abs(after - 2.0F) < 1.0e-6, "Expected +20% (2.0) on a Frostbitten target, got " + after);
        helper.succeed();
    }

    // ---------------------------------------------------------- guard / stun

    private static FrostBearEntity spawnBoss(GameTestHelper helper) {
        // Spawned without AI so it never turns on its own, and all three yaw fields are zeroed so
        // the guard sees a known facing of +Z whichever rotation it reads.
        FrostBearEntity bear = helper.spawnWithNoFreeWill(ModEntities.FROST_BEAR.get(), MOB_POS);
        bear.setYRot(0.0F);
        bear.yBodyRot = 0.0F;
        bear.yHeadRot = 0.0F;
        return bear;
    }

    /** Hurt the boss with a direct source coming from {@code dz} off on the Z-axis. */
    private static float hitFrom(GameTestHelper helper, FrostBearEntity bear, double dz) {
        ServerLevel level = helper.getLevel();
        // Clears the post-hurt invulnerability window; without this a second probe in the same
        // tick would be absorbed and measure as 0.
        bear.invulnerableTime = 0;
        float before = bear.getHealth();
        // The source sits one block up and dz blocks along Z from the bear's feet, so the sign of
        // dz alone picks front or back.
        Vec3 from = bear.position().add(0.0, 1.0, dz);
        bear.hurtServer(level, new DamageSource(level.damageSources().generic().typeHolder(), from), PROBE_DAMAGE);
        // Returns the damage actually dealt, measured as the drop in health, so any reduction,
        // multiplier or immunity shows in the result.
        return before - bear.getHealth();
    }

    public static void frontalGuardReducesFrontDamage(GameTestHelper helper) {
        FrostBearEntity bear = spawnBoss(helper);
        // rotation 0 faces +Z, so dz = +3 hits the guard and dz = -3 hits the back
        float front = hitFrom(helper, bear, 3.0);
        // The back hit goes second, so the front result is measured at full health and is not
        // affected by the earlier hit.
        float back = hitFrom(helper, bear, -3.0);

        helper.assertTrue(Math.abs(back - PROBE_DAMAGE) < 1.0e-3,
                "A hit from behind should deal full damage, dealt " + back);
        // 10.0 times 0.6 gives the expected 6.0, so the guard removes 40 percent of a frontal hit.
        helper.assertTrue(Math.abs(front - PROBE_DAMAGE * 0.6f) < 1.0e-3,
                "A hit from the front should be reduced by the guard, dealt " + front);
        helper.succeed();
    }

    /**
     * Setting the bear alight must both drop the guard and leave it with no fire ticks.
     */
    public static void fireThawsTheGuard(GameTestHelper helper) {
        FrostBearEntity bear = spawnBoss(helper);
        bear.igniteForSeconds(2.0f);

        helper.assertFalse(bear.isGuardUp(), "Fire should thaw the guard");
        helper.assertTrue(bear.getRemainingFireTicks() == 0, "The bear itself should never burn");

        // With the guard thawed, a frontal hit lands for the full 10.0 instead of 6.0.
        float front = hitFrom(helper, bear, 3.0);
        helper.assertTrue(Math.abs(front - PROBE_DAMAGE) < 1.0e-3,
                "A thawed guard should not reduce damage, dealt " + front);
        helper.succeed();
    }

    public static void stunDoublesDamage(GameTestHelper helper) {
        FrostBearEntity bear = spawnBoss(helper);
        // A stun of 50 ticks is ample, since the probe hit lands in the same tick.
        bear.stun(helper.getLevel(), 50);

        float front = hitFrom(helper, bear, 3.0);
        // The probe comes from the front, so 20.0 proves two things at once: the guard is gone,
        // and damage is doubled.
        helper.assertTrue(Math.abs(front - PROBE_DAMAGE * 2.0f) < 1.0e-3,
                "A stunned bear has no guard and takes double damage, dealt " + front);
        helper.succeed();
    }

    // --------------------------------------------------------------- phases

    public static void phaseTwoBeginsAtHalfHealth(GameTestHelper helper) {
        // checkPhase is called by hand after each health change, so the test does not depend on
        // the bear's tick order.
        FrostBearEntity bear = spawnBoss(helper);

        // 51 percent and then 49 percent sit just either side of the half-health threshold.
        bear.setHealth(bear.getMaxHealth() * 0.51f);
        bear.checkPhase(helper.getLevel());
        helper.assertFalse(bear.isEnraged(), "Still phase 1 above half health");

        bear.setHealth(bear.getMaxHealth() * 0.49f);
        bear.checkPhase(helper.getLevel());
        helper.assertTrue(bear.isEnraged(), "Phase 2 at half health");
        // Entering phase two also switches the current move to TRANSITION.
        helper.assertTrue(bear.getMove() == FrostBearMove.TRANSITION, "Phase 2 opens with the transition roar");

        float health = bear.getHealth();
        // The hit comes from behind, where a normal hit deals full damage, so unchanged health can
        // only come from invulnerability during the roar and not from the guard.
        hitFrom(helper, bear, -3.0);
        helper.assertTrue(bear.getHealth() == health, "The bear cannot be hurt during the transition roar");
        helper.succeed();
    }

    // --------------------------------------------------------------- leash

    public static void leashResetsAnAbandonedFight(GameTestHelper helper) {
        // The bear is first pushed into phase two at 49 percent, so the reset can be seen to
        // restore both its health and its phase.
        FrostBearEntity bear = spawnBoss(helper);
        bear.setHealth(bear.getMaxHealth() * 0.49f);
        bear.checkPhase(helper.getLevel());
        // 1200 direct tickLeash calls with no target and no attacker around are enough for the
        // fight to count as abandoned.
        for (int i = 0; i < 1200; i++) {
            bear.tickLeash(helper.getLevel());
        }

        helper.assertTrue(bear.getHealth() == bear.getMaxHealth(), "An abandoned fight heals the bear fully");
        helper.assertFalse(bear.isEnraged(), "An abandoned fight resets to phase 1");
        helper.succeed();
    }

    // ----------------------------------------------------------- abilities

    public static void bearFrostPiercesHeartOfWinter(GameTestHelper helper) {
        // The zombie is spawned at the structure's corner, away from MOB_POS where the bear
        // stands.
        FrostBearEntity bear = spawnBoss(helper);
        Mob zombie = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(0, 1, 0));
        zombie.addEffect(new MobEffectInstance(ModEffects.WINTERS_HEART.holder(), 200));

        // A null source is treated as ordinary frost, which Heart of Winter blocks.
        Frostbite.apply(zombie, 1, null);
        helper.assertTrue(Frostbite.stacks(zombie) == 0, "Heart of Winter blocks ordinary frost");

        // Passing the bear as the source lets the stack through despite Heart of Winter.
        Frostbite.apply(zombie, 1, bear);
        helper.assertTrue(Frostbite.stacks(zombie) == 1, "Heart of Winter does not block the FrostBear's own frost");
        helper.succeed();
    }

    /**
     * Both effects are applied for 200 ticks and read back straight away, before any tick could
     * count them down.
     */
    public static void bossShrugsOffSlowness(GameTestHelper helper) {
        FrostBearEntity bear = spawnBoss(helper);
        bear.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200));
        bear.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200));

        MobEffectInstance slowness = bear.getEffect(MobEffects.SLOWNESS);
        MobEffectInstance weakness = bear.getEffect(MobEffects.WEAKNESS);
        // 200 halved is 100; the null check keeps a missing effect from failing as an exception
        // instead of as an assertion.
        helper.assertTrue(slowness != null && slowness.getDuration() == 100, "Slowness should last half as long");
        helper.assertTrue(weakness != null && weakness.getDuration() == 100, "Weakness should last half as long");
        helper.succeed();
    }

    // ------------------------------------------------------------ environment

    public static void warmthMeltsFrostbite(GameTestHelper helper) {
        // The campfire stands two blocks from the pig along X.
        Mob pig = helper.spawnWithNoFreeWill(EntityTypes.PIG, new BlockPos(1, 1, 1));
        helper.setBlock(new BlockPos(3, 1, 1), Blocks.CAMPFIRE);

        Frostbite.apply(pig, 3, null);
        // succeedWhen keeps rerunning the check every tick until the stack count falls below 3 or
        // the test's time runs out.
        helper.succeedWhen(() -> helper.assertTrue(Frostbite.stacks(pig) < 3,
                "A lit campfire nearby should melt Frostbite, still at " + Frostbite.stacks(pig)));
    }

    /**
     * Places dirt and stone at the two corners of the slam area, then checks that only the dirt
     * was cleared.
     */
    public static void slamShattersOnlySoftBlocks(GameTestHelper helper) {
        FrostBearEntity bear = spawnBoss(helper);
        // These relative positions feed helper.setBlock, while smashSoftBlocks takes absolute
        // positions, hence the absolutePos conversion in the call below.
        BlockPos dirt = new BlockPos(0, 1, 4);
        BlockPos stone = new BlockPos(4, 1, 4);
        helper.setBlock(dirt, Blocks.DIRT);
        helper.setBlock(stone, Blocks.STONE);

        bear.smashSoftBlocks(helper.getLevel(),
                helper.absolutePos(new BlockPos(0, 1, 4)),
                helper.absolutePos(new BlockPos(4, 1, 4)), 10);

        helper.assertTrue(helper.getBlockState(dirt).isAir(), "Soft blocks like dirt should shatter");
        helper.assertTrue(helper.getBlockState(stone).is(Blocks.STONE), "Hard blocks like stone should hold");
        helper.succeed();
    }

    public static void spikesNeverEntombAnything(GameTestHelper helper) {
        Mob pig = helper.spawnWithNoFreeWill(EntityTypes.PIG, MOB_POS);
        // Spawns the spike directly at the pig's own coordinates, the worst case for trapping a
        // mob in ice.
        IceSpikeEntity.spawnSpike(helper.getLevel(), pig.getX(), pig.getY(), pig.getZ(), 3, 0, null);

        // Eight ticks lets the spike rise; it shatters only at 16, so the check sees the column.
        helper.runAfterDelay(8, () -> {
            // The position is read inside the delayed task, so it reflects wherever the pig stands
            // eight ticks later.
            BlockPos at = pig.blockPosition();
            helper.assertFalse(helper.getLevel().getBlockState(at).is(Blocks.PACKED_ICE)
                    || helper.getLevel().getBlockState(at).is(Blocks.ICE),
                    "A spike must not seal a mob inside ice");
            helper.succeed();
        });
    }

    // --------------------------------------------------------------- the AI

    public static void aiMaulsATargetInReach(GameTestHelper helper) {
        // The target is spawned without AI so it stays put, while the bear is spawned normally so
        // its AI runs.
        Mob dummy = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(2, 1, 4));
        // The bear starts three blocks from the dummy along Z.
        FrostBearEntity bear = helper.spawn(ModEntities.FROST_BEAR.get(), new BlockPos(2, 1, 1));
        bear.setTarget(dummy);

        float full = dummy.getHealth();
        // A one-element array serves as a mutable flag that the lambdas can update.
        boolean[] mauled = { false };
        // With |= the flag stays true once MAUL has been seen, even if the move changes again
        // before the success check passes.
        helper.onEachTick(() -> mauled[0] |= bear.getMove() == FrostBearMove.MAUL);
        // The dummy may die from the maul, so being dead is also accepted as proof that it landed.
        helper.succeedWhen(() -> {
            helper.assertTrue(mauled[0], "The bear should open a maul on a target in reach");
            helper.assertTrue(dummy.getHealth() < full || !dummy.isAlive(), "The maul should land");
        });
    }

    /**
     * A pillar the bear cannot reach: the AI must erupt a spike column at the target on top of it.
     * The target is set again on every check.
     */
    public static void aiAnswersATargetOnAPillar(GameTestHelper helper) {
        // A four-block stone column; the dummy then stands on top of it at y = 5, out of the
        // bear's melee reach.
        for (int y = 1; y <= 4; y++) {
            helper.setBlock(new BlockPos(4, y, 4), Blocks.STONE);
        }
        Mob dummy = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(4, 5, 4));
        FrostBearEntity bear = helper.spawn(ModEntities.FROST_BEAR.get(), new BlockPos(1, 1, 1));
        bear.setTarget(dummy);

        helper.succeedWhen(() -> {
            // The target is set again on each check so the bear keeps this dummy even if its AI
            // has dropped or changed it meanwhile.
            bear.setTarget(dummy);
            Vec3 top = dummy.position();
            // Searches a small box around the dummy's feet, 0.8 blocks each way horizontally and
            // 0.6 vertically, so only a spike at the pillar top counts.
            boolean column = !helper.getLevel()
                    .getEntitiesOfClass(IceSpikeEntity.class, new AABB(top, top).inflate(0.8, 0.6, 0.8))
                    .isEmpty();
            helper.assertTrue(column, "The bear should erupt a spike column on top of the pillar");
        });
    }

    // ----------------------------------------------------------------- items

    public static void stewRelievesFrostbiteAfterEating(GameTestHelper helper) {
        // A mock survival player at the centre of MOB_POS, with food at 10 so that the hunger gain
        // is easy to measure.
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setPos(Vec3.atCenterOf(helper.absolutePos(MOB_POS)));
        player.getFoodData().setFoodLevel(10);
        // Strength is added only to check later that eating does not clear unrelated effects.
        player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 200));
        Frostbite.apply(player, 4, null);

        ItemStack stew = new ItemStack(ModItems.WARMING_STEW.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stew);
        // Calling use only starts eating: it must not yet change stacks or the stack count.
        ModItems.WARMING_STEW.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND);

        helper.assertTrue(player.isUsingItem(), "Stew must use the eating animation");
        helper.assertTrue(Frostbite.stacks(player) == 4 && stew.getCount() == 1,
                "Starting to eat must not grant relief or consume the stew instantly");
        // 32 ticks at 20 ticks per second is 1.6 seconds.
        helper.assertTrue(stew.getUseDuration(player) == 32, "Stew must take the normal 1.6 seconds to eat");

        // Calling finishUsingItem directly completes the meal without waiting out the 32 ticks.
        ItemStack remainder = stew.finishUsingItem(helper.getLevel(), player);
        helper.assertTrue(Frostbite.stacks(player) == 2, "Eating must remove exactly two stacks");
        helper.assertTrue(player.hasEffect(MobEffects.STRENGTH), "Stew must preserve other effects");
        helper.assertFalse(player.hasEffect(ModEffects.THAW.holder()), "Stew must not grant frost immunity");
        // 10 plus 6 gives the expected 16; the returned stack must be the empty bowl.
        helper.assertTrue(player.getFoodData().getFoodLevel() == 16, "Stew must restore six hunger points");
        helper.assertTrue(remainder.is(Items.BOWL), "Eating must return the bowl");
        helper.succeed();
    }

    public static void stewWorksAtFullHungerAndInCreative(GameTestHelper helper) {
        // Food level is left at the mock player's default, so the player is not hungry, yet use
        // must still start eating.
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setPos(Vec3.atCenterOf(helper.absolutePos(MOB_POS)));
        // One stack, with eating removing two, checks that the count stops at 0 rather than going
        // below it.
        Frostbite.apply(player, 1, null);

        ItemStack stew = new ItemStack(ModItems.WARMING_STEW.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stew);
        ModItems.WARMING_STEW.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND);
        helper.assertTrue(player.isUsingItem(), "A full player must still be able to eat for relief");
        stew.finishUsingItem(helper.getLevel(), player);
        helper.assertTrue(Frostbite.stacks(player) == 0, "One stack should clear completely");

        // instabuild is the creative building ability; with it on, finishing a fresh stew must
        // hand back the stew itself, count 1, instead of a bowl.
        player.getAbilities().instabuild = true;
        ItemStack creativeStew = new ItemStack(ModItems.WARMING_STEW.get());
        ItemStack result = creativeStew.finishUsingItem(helper.getLevel(), player);
        helper.assertTrue(result.is(ModItems.WARMING_STEW.get()) && result.getCount() == 1,
                "Creative use must preserve the stew, without creating bowls");
        helper.succeed();
    }

    public static void stewRecipeReturnsHoneyBottle(GameTestHelper helper) {
        // Fills a 2x2 grid row by row: carrot and honey bottle on top, bowl and baked potato
        // below, so slot 1 holds the honey bottle and slot 2 the bowl.
        CraftingInput input = CraftingInput.of(2, 2, List.of(
                new ItemStack(Items.CARROT), new ItemStack(Items.HONEY_BOTTLE),
                new ItemStack(Items.BOWL), new ItemStack(Items.BAKED_POTATO)));
        RecipeHolder<CraftingRecipe> holder = helper.getLevel().recipeAccess()
                .getRecipeFor(RecipeType.CRAFTING, input, helper.getLevel())
                .orElseThrow(() -> new IllegalStateException("Warming Stew recipe is missing"));

        helper.assertTrue(holder.value().assemble(input).is(ModItems.WARMING_STEW.get()),
                "The ingredients must craft Warming Stew");
        NonNullList<ItemStack> remaining = holder.value().getRemainingItems(input);
        // The honey bottle's slot leaves a glass bottle behind, while the bowl's slot is consumed
        // with nothing left.
        helper.assertTrue(remaining.get(1).is(Items.GLASS_BOTTLE),
                "Crafting must return the honey bottle");
        helper.assertTrue(remaining.get(2).isEmpty(), "The bowl goes into the stew; crafting must not duplicate it");
        helper.succeed();
    }

    public static void coreCraftsAndRepairsFrostfang(GameTestHelper helper) {
        // A one-wide, three-tall column: core on top, then blue ice, then the stick.
        CraftingInput input = CraftingInput.of(1, 3, List.of(
                new ItemStack(ModItems.GLACIAL_CORE.get()),
                new ItemStack(Items.BLUE_ICE),
                new ItemStack(Items.STICK)));
        RecipeHolder<CraftingRecipe> holder = helper.getLevel().recipeAccess()
                .getRecipeFor(RecipeType.CRAFTING, input, helper.getLevel())
                .orElseThrow(() -> new IllegalStateException("Frostfang recipe is missing"));
        ItemStack blade = holder.value().assemble(input);
        helper.assertTrue(blade.is(ModItems.FROSTFANG.get()), "The core recipe must craft Frostfang");

        // Half of max durability is used up, so any repair shows as a lower damage value.
        blade.setDamageValue(blade.getMaxDamage() / 2);
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        // Anvil slot 0 holds the item, slot 1 the material and slot 2 the result that createResult
        // computes.
        AnvilMenu anvil = new AnvilMenu(0, player.getInventory());
        anvil.getSlot(0).set(blade);
        anvil.getSlot(1).set(new ItemStack(ModItems.GLACIAL_CORE.get()));
        anvil.createResult();
        ItemStack repaired = anvil.getSlot(2).getItem();
        helper.assertTrue(repaired.is(ModItems.FROSTFANG.get())
                && repaired.getDamageValue() < blade.getDamageValue(),
                "A Glacial Core must actually repair the sword in an anvil");

        // Swapping blue ice into the material slot and recomputing must leave the result slot
        // empty.
        anvil.getSlot(1).set(new ItemStack(Items.BLUE_ICE));
        anvil.createResult();
        helper.assertTrue(anvil.getSlot(2).getItem().isEmpty(), "Blue Ice is not a substitute repair material");
        helper.succeed();
    }

    public static void heartActivationConsumesOnceAndAppliesCooldown(GameTestHelper helper) {
        // The stack holds two hearts, so both the blocked second use and the later successful one
        // can be counted.
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setPos(Vec3.atCenterOf(helper.absolutePos(MOB_POS)));
        ItemStack hearts = new ItemStack(ModItems.FROST_HEART.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, hearts);

        ModItems.FROST_HEART.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND);
        helper.assertTrue(hearts.getCount() == 1, "Activating must consume one heart");
        // 2400 ticks is two minutes at 20 ticks per second; Regeneration amplifier 1 is level II,
        // and 200 ticks is ten seconds.
        helper.assertTrue(player.getEffect(ModEffects.WINTERS_HEART.holder()).getDuration() == 2400,
                "Heart of Winter must last two minutes");
        helper.assertTrue(player.getEffect(MobEffects.REGENERATION).getAmplifier() == 1
                && player.getEffect(MobEffects.REGENERATION).getDuration() == 200,
                "The reward must grant Regeneration II for ten seconds");

        // An immediate second use must be refused by the cooldown, leaving the count at 1.
        ModItems.FROST_HEART.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND);
        helper.assertTrue(hearts.getCount() == 1, "Cooldown must prevent accidentally consuming a second heart");
        // The cooldowns are ticked 40 times by hand so the item can be used again without waiting
        // for server ticks.
        for (int i = 0; i < 40; i++) {
            player.getCooldowns().tick();
        }
        ModItems.FROST_HEART.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND);
        helper.assertTrue(hearts.isEmpty(), "The last heart should also be consumed");
        // The check uses a fresh stack of the item, since the held stack is now empty.
        helper.assertTrue(player.getCooldowns().isOnCooldown(new ItemStack(ModItems.FROST_HEART.get())),
                "The last heart must retain the correct item cooldown group");
        helper.succeed();
    }

    public static void heartAuraRespectsCoverAndRadius(GameTestHelper helper) {
        // The pig at MOB_POS is the aura's source; the zombies are placed to test range and cover.
        Mob source = helper.spawnWithNoFreeWill(EntityTypes.PIG, MOB_POS);
        Mob visible = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(0, 1, 2));
        Mob covered = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(2, 1, 4));
        // At (6,1,6) the zombie is 4 blocks off on both X and Z, about 5.66 blocks away in a
        // straight line, so it lies beyond a five-block radius though within five blocks on each
        // axis.
        Mob outside = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(6, 1, 6));
        // A stone wall between the source and the covered mob.
        for (int y = 1; y <= 3; y++) {
            helper.setBlock(new BlockPos(2, y, 3), Blocks.STONE);
        }

        // Fixes the source's tick count so the effect tick sees the same value on every run.
        source.tickCount = 0;
        // The effect tick is invoked once by hand with amplifier 0; the pig never carries the
        // effect itself.
        ModEffects.WINTERS_HEART.get().applyEffectTick(helper.getLevel(), source, 0);

        // The visible zombie is two blocks away on open ground and must end with exactly one
        // stack.
        helper.assertTrue(Frostbite.stacks(visible) == 1, "An exposed hostile mob in range must receive the aura");
        helper.assertTrue(Frostbite.stacks(covered) == 0, "The aura must not hit through solid cover");
        helper.assertTrue(Frostbite.stacks(outside) == 0, "A diagonal mob outside five blocks must not receive the aura");
        helper.succeed();
    }

    public static void frostfangWaveKeepsAimWhenLookingDown(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setPos(Vec3.atCenterOf(helper.absolutePos(MOB_POS)));
        // A yaw of 90 faces -X and a pitch of 90 looks straight down, so the flat aim must come
        // out as (-1, 0, 0).
        player.setYRot(90.0F);
        player.setXRot(90.0F);
        Vec3 aim = FrostfangItem.aimDirection(player);
        helper.assertTrue(Math.abs(aim.x + 1.0) < 1.0e-6 && Math.abs(aim.z) < 1.0e-6,
                "Looking straight down must keep the horizontal aiming direction");

        ItemStack blade = new ItemStack(ModItems.FROSTFANG.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, blade);
        ModItems.FROSTFANG.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND);
        // Asks for the wave's position at step 1 along the flat aim, then looks for a spike within
        // 0.1 blocks of it.
        Vec3 first = IceSpikeEntity.wavePosition(helper.getLevel(), player.position(), aim, 1);
        List<IceSpikeEntity> firstSpike = helper.getLevel().getEntitiesOfClass(
                IceSpikeEntity.class, new AABB(first, first).inflate(0.1));
        helper.assertTrue(!firstSpike.isEmpty(), "Aiming down must still create the first previewed spike");
        // The cooldown is checked on the held blade itself right after use.
        helper.assertTrue(player.getCooldowns().isOnCooldown(blade),
                "Using the wave must apply its six-second cooldown");
        helper.succeed();
    }

    // ----------------------------------------------------------- structures

    public static void iglooCluesPreserveBuildings(GameTestHelper helper) {
        BlockPos center = helper.absolutePos(MOB_POS);
        // The two probe spots lie opposite each other, seven blocks along X and six along Z from
        // the centre.
        BlockPos natural = center.offset(-7, 0, -6);
        BlockPos building = center.offset(7, 0, 6);
        // UPDATE_ALL updates the block and tells clients, as usual for a placement outside the test
        // helper.
        helper.getLevel().setBlock(natural, Blocks.DIRT.defaultBlockState(), Block.UPDATE_ALL);
        // Dirt with snow on top marks natural snowy ground, while the stone bricks stand for a
        // built structure.
        helper.getLevel().setBlock(natural.above(), Blocks.SNOW.defaultBlockState(), Block.UPDATE_ALL);
        helper.getLevel().setBlock(building, Blocks.STONE_BRICKS.defaultBlockState(), Block.UPDATE_ALL);

        // decorate takes only the centre's X and Z.
        IglooClues.decorate(helper.getLevel(), center.getX(), center.getZ());
        helper.assertTrue(helper.getLevel().getBlockState(natural).is(Blocks.PACKED_ICE),
                "Natural snowy ground should gain an ice scar");
        helper.assertTrue(helper.getLevel().getBlockState(building).is(Blocks.STONE_BRICKS),
                "Clues must preserve buildings");
        helper.succeed();
    }

    // ------------------------------------------------------------ leashing

    public static void playerHitsPreventAbandonmentHealing(GameTestHelper helper) {
        // The creative probe stands 80 blocks away, so the only sign of an active fight is its
        // repeated hits.
        FrostBearEntity bear = spawnBoss(helper);
        Player probe = helper.makeMockPlayer(GameType.CREATIVE);
        probe.setPos(bear.position().add(80.0, 0.0, 0.0));
        bear.setHealth(bear.getMaxHealth() * 0.75f);

        // Runs 1240 leash ticks, more than the 1200 used for the abandonment test, with a player
        // hit every 40 ticks.
        for (int tick = 0; tick < 1240; tick++) {
            // tickCount is set by hand because tickLeash is called directly rather than through
            // the entity's own tick.
            bear.tickCount = tick;
            if (tick % 40 == 0) {
                bear.invulnerableTime = 0;
                // A 0.1 hit barely changes health, and invulnerableTime is cleared first so that
                // every probe hit lands.
                helper.assertTrue(bear.hurtServer(helper.getLevel(),
                        helper.getLevel().damageSources().playerAttack(probe), 0.1f),
                        "The probe player hit must land");
            }
            // Health is read after any hit this tick, so a change here can only come from
            // tickLeash healing the bear.
            float before = bear.getHealth();
            bear.tickLeash(helper.getLevel());
            helper.assertTrue(bear.getHealth() == before, "An actively damaged boss must never reset and heal");
        }
        helper.succeed();
    }

    public static void environmentalDamageDoesNotKeepFightActive(GameTestHelper helper) {
        // Same setup as the player-hit test, but with generic damage and no player at all.
        FrostBearEntity bear = spawnBoss(helper);
        bear.setHealth(bear.getMaxHealth() * 0.75f);

        for (int tick = 0; tick < 1200; tick++) {
            bear.tickCount = tick;
            bear.invulnerableTime = 0;
            // 0.01 generic damage every tick, with invulnerability cleared each time, keeps the
            // bear constantly hurt by a non-player source.
            bear.hurtServer(helper.getLevel(), helper.getLevel().damageSources().generic(), 0.01f);
            bear.tickLeash(helper.getLevel());
        }
        // Despite the constant damage, the bear must be back at full health after 1200 ticks.
        helper.assertTrue(bear.getHealth() == bear.getMaxHealth(),
                "An abandoned boss must still reset despite environmental damage");
        helper.succeed();
    }

    // ---------------------------------------------------------------- trophy

    public static void trophyCraftingConsumesHeartAndIce(GameTestHelper helper) {
        // A two-wide, one-tall grid: the heart on the left, blue ice on the right.
        CraftingInput input = CraftingInput.of(2, 1, List.of(
                new ItemStack(ModItems.FROST_HEART.get()), new ItemStack(Items.BLUE_ICE)));
        RecipeHolder<CraftingRecipe> holder = helper.getLevel().recipeAccess()
                .getRecipeFor(RecipeType.CRAFTING, input, helper.getLevel())
                .orElseThrow(() -> new IllegalStateException("Trophy recipe is missing"));
        ItemStack result = holder.value().assemble(input);
        helper.assertTrue(result.is(ModItems.FROZEN_HEART_TROPHY.get()) && result.getCount() == 1,
                "A heart and Blue Ice must craft exactly one trophy");
        // Every leftover slot must be empty, so neither ingredient is handed back.
        helper.assertTrue(holder.value().getRemainingItems(input).stream().allMatch(ItemStack::isEmpty),
                "Crafting must not return a duplicate heart or ice block");

        // The same recipe, tested with packed ice in place of blue ice, must not match.
        CraftingInput wrong = CraftingInput.of(2, 1, List.of(
                new ItemStack(ModItems.FROST_HEART.get()), new ItemStack(Items.PACKED_ICE)));
        helper.assertFalse(holder.value().matches(wrong, helper.getLevel()),
                "The recipe specifically requires Blue Ice");
        helper.succeed();
    }

    public static void trophyPlacesWaterlogsAndReturnsWhenBroken(GameTestHelper helper) {
        // The player stands at the structure's corner; a yaw of 90 makes getDirection west.
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setPos(Vec3.atCenterOf(helper.absolutePos(new BlockPos(0, 1, 0))));
        player.setYRot(90.0F);
        ItemStack stack = new ItemStack(ModItems.FROZEN_HEART_TROPHY.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);

        // The click targets the top face of the floor block, so the trophy is placed one block
        // above it, where the water was put.
        BlockPos floor = helper.absolutePos(new BlockPos(2, 0, 2));
        BlockPos at = floor.above();
        helper.getLevel().setBlock(at, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
        BlockHitResult hit = new BlockHitResult(
                Vec3.atCenterOf(floor).add(0.0, 0.5, 0.0), Direction.UP, floor, false);
        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND, hit);
        ModItems.FROZEN_HEART_TROPHY.get().useOn(context);

        BlockState state = helper.getLevel().getBlockState(at);
        helper.assertTrue(state.is(ModBlocks.FROZEN_HEART_TROPHY.get()), "The trophy item must place its block");
        helper.assertTrue(stack.getCount() == 1, "Placement consumes one item");
        helper.assertTrue(state.getValue(FrozenHeartTrophyBlock.WATERLOGGED), "Underwater placement must retain water");
        // The facing must be the opposite of the player's direction, which is east for a player
        // facing west.
        helper.assertTrue(state.getValue(FrozenHeartTrophyBlock.FACING) == player.getDirection().getOpposite(),
                "The trophy should face its owner");
        helper.assertTrue(state.getLightEmission() == 4, "The placed trophy should emit a faint light");
        // WARMTH_SOURCES is the block tag that melts Frostbite; the trophy must not be part of it.
        helper.assertFalse(state.is(Frostbite.WARMTH_SOURCES), "A decorative trophy must not melt Frostbite");
        // destroyBlock with drops on must leave exactly one trophy item within 1.5 blocks of the
        // relative spot (2,1,2).
        helper.getLevel().destroyBlock(at, true);

        helper.assertItemEntityCountIs(ModItems.FROZEN_HEART_TROPHY.get(), new BlockPos(2, 1, 2), 1.5, 1);
        helper.succeed();
    }

    public static void trophyFallsWhenItsSupportIsRemoved(GameTestHelper helper) {
        // The trophy is set into the level directly, with no item use and so no player.
        BlockPos at = helper.absolutePos(MOB_POS);
        helper.getLevel().setBlock(at, ModBlocks.FROZEN_HEART_TROPHY.get().defaultBlockState(), Block.UPDATE_ALL);
        // The support is removed without drops, so the only item counted afterwards is the trophy
        // itself.
        helper.getLevel().destroyBlock(at.below(), false);

        helper.assertFalse(helper.getLevel().getBlockState(at).is(ModBlocks.FROZEN_HEART_TROPHY.get()),
                "A floor trophy must not float when its support is removed");
        helper.assertItemEntityCountIs(ModItems.FROZEN_HEART_TROPHY.get(), MOB_POS, 1.5, 1);
        helper.succeed();
    }

    // ---------------------------------------------------------- advancements

    public static void advancementTrailRequiresEncounterKillAndCraft(GameTestHelper helper) {
        // A server player really joins the level's player list, so the finally block must remove
        // it whatever the outcome.
        ServerPlayer player = helper.makeMockServerPlayerInLevel();
        try {
            FrostBearEntity bear = spawnBoss(helper);
            ServerAdvancementManager manager = helper.getLevel().getServer().getAdvancements();
            AdvancementHolder welcome = manager.get(FrostBear.id("adventure/a_cold_welcome"));
            AdvancementHolder victory = manager.get(FrostBear.id("adventure/break_the_ice"));
            AdvancementHolder forged = manager.get(FrostBear.id("adventure/forged_in_frost"));
            // The null checks come first, so a missing advancement fails with a clear message
            // rather than an exception further down.
            helper.assertTrue(welcome != null && victory != null && forged != null,
                    "All three advancements must load");

            // 40 blocks east of the bear counts as too far for an encounter.
            player.setPos(bear.position().add(40.0, 0.0, 0.0));
            FrostBearAdvancements.checkEncounter(helper.getLevel(), bear);
            helper.assertFalse(player.getAdvancements().getOrStartProgress(welcome).isDone(),
                    "Distant tracking is not an encounter");

            player.setPos(Vec3.atCenterOf(helper.absolutePos(new BlockPos(2, 1, 0))));
            // A stone wall across x 0 to 4 and y 1 to 3 at z = 1, between the player at z = 0 and
            // the bear at z = 2.
            for (int x = 0; x <= 4; x++) {
                for (int y = 1; y <= 3; y++) {
                    helper.setBlock(new BlockPos(x, y, 1), Blocks.STONE);
                }
            }
            // At two blocks with the wall in place, distance alone is not enough to award the
            // encounter.
            FrostBearAdvancements.checkEncounter(helper.getLevel(), bear);
            helper.assertFalse(player.getAdvancements().getOrStartProgress(welcome).isDone(),
                    "A wall must block the encounter criterion");

            for (int x = 0; x <= 4; x++) {
                for (int y = 1; y <= 3; y++) {
                    helper.setBlock(new BlockPos(x, y, 1), Blocks.AIR);
                }
            }
            // With the wall turned back into air, the same check now awards A Cold Welcome.
            FrostBearAdvancements.checkEncounter(helper.getLevel(), bear);
            helper.assertTrue(player.getAdvancements().getOrStartProgress(welcome).isDone(),
                    "Seeing a nearby bear must award A Cold Welcome");

            // A player kill of another mob, with 1000 damage, must not award the boss kill.
            Zombie other = helper.spawnWithNoFreeWill(EntityTypes.ZOMBIE, new BlockPos(0, 1, 0));
            other.hurtServer(helper.getLevel(), helper.getLevel().damageSources().playerAttack(player), 1000.0F);
            helper.assertFalse(player.getAdvancements().getOrStartProgress(victory).isDone(),
                    "Killing another mob must not count as a FrostBear victory");

            // 10000 damage kills the bear outright through any guard or multiplier.
            bear.hurtServer(helper.getLevel(), helper.getLevel().damageSources().playerAttack(player), 10000.0F);
            helper.assertTrue(player.getAdvancements().getOrStartProgress(victory).isDone(),
                    "Defeating the boss must award Break the Ice");
            helper.assertFalse(player.getAdvancements().getOrStartProgress(forged).isDone(),
                    "A boss kill alone must not award the crafting advancement");

            // Firing the crafted trigger for the stew's recipe key must not complete Forged in
            // Frost.
            ResourceKey<Recipe<?>> otherRecipe = ResourceKey.create(Registries.RECIPE, FrostBear.id("warming_stew"));
            CriteriaTriggers.RECIPE_CRAFTED.trigger(player, otherRecipe, List.of());
            helper.assertFalse(player.getAdvancements().getOrStartProgress(forged).isDone(),
                    "Crafting a different item must not count");

            ResourceKey<Recipe<?>> recipe = ResourceKey.create(Registries.RECIPE, FrostBear.id("frostfang"));
            // The frostfang recipe key is fired together with its three real ingredients, and this
            // must complete Forged in Frost.
            CriteriaTriggers.RECIPE_CRAFTED.trigger(player, recipe, List.of(
                    new ItemStack(ModItems.GLACIAL_CORE.get()),
                    new ItemStack(Items.BLUE_ICE),
                    new ItemStack(Items.STICK)));
            helper.assertTrue(player.getAdvancements().getOrStartProgress(forged).isDone(),
                    "The real Frostfang recipe trigger must award Forged in Frost");
            helper.succeed();
        } finally {
            // Takes the mock player off the server's list so it does not outlive the test.
            helper.getLevel().getServer().getPlayerList().remove(player);
        }
    }
}
