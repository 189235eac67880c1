package com.example.frostbear.gametest;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import net.minecraft.gametest.framework.GameTestRunner;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

/** Runs the mod's own GameTests on the stand-in host, one JUnit test each. */
class FrostBearGameTestsTest {
    @TestFactory
    Stream<DynamicTest> everyGameTestPasses() {
        // Each GameTest becomes its own JUnit test, named after it and carrying its failure
        // message.
        return GameTestRunner.runAll().stream()
                .map(result -> DynamicTest.dynamicTest(result.name(), () -> assertTrue(result.passed(), result.message())));
    }
}
