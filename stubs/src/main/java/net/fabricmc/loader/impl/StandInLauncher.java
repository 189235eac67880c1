// Stand-in launcher: runs the GameTests.
package net.fabricmc.loader.impl;

import net.minecraft.gametest.framework.*;

public class StandInLauncher {
  public static void main(String[] args) {
    var results = GameTestRunner.runAll();
    long failed = results.stream().filter(r -> !r.passed()).count();
    results.forEach(r -> System.out.println(r.passed() ? "PASS " + r.name() : "FAIL " + r.name() + ": " + r.message()));
    System.out.println(results.size() - failed + " passed, " + failed + " failed");
    System.exit(failed > 0 ? 1 : 0);
  }
}
