// Stand-in launcher: reads fabric.mod.json entrypoints, runs the GameTests, prints a line each and the totals.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.util.*;
import net.minecraft.gametest.framework.GameTestRunner;
import net.minecraft.server.DataLoader;

public final class StandInLauncher {
  public static void main(String[] args) {
    List<GameTestRunner.Result> results = GameTestRunner.runAll();
    long failed = results.stream().filter(r -> !r.passed()).count();
    results.forEach(r -> System.out.println(r.passed() ? "PASS " + r.name() : "FAIL " + r.name() + ": " + r.message()));
    System.out.println((results.size() - failed) + " passed, " + failed + " failed");
    System.exit(failed > 0 ? 1 : 0);
  }

  public static List<Object> entrypoints(String key) {
    List<Object> out = new ArrayList<>();
    for (JsonElement mod : DataLoader.readAll("fabric.mod.json")) {
      JsonObject eps = mod.getAsJsonObject().getAsJsonObject("entrypoints");
      if (eps != null && eps.has(key)) for (JsonElement e : eps.getAsJsonArray(key)) {
        try {
          out.add(Class.forName(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString()).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException x) {
          throw new IllegalStateException("Bad entrypoint " + e, x);
        }
      }
    }
    return out;
  }
}
