// Stand-in: boots the mod and runs its GameTests.
package net.minecraft.gametest.framework;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.gametest.v1.*;
import net.minecraft.server.*;

public class GameTestRunner {
  private static MinecraftServer server;

  private static List<Object> entrypoints(String key) {
    var out = new ArrayList<Object>();
    try {
      for (JsonElement mod : DataLoader.readAll("fabric.mod.json"))
        for (JsonElement e : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) out.add(Class.forName(e.getAsString()).getConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return out;
  }

  public static MinecraftServer bootstrap() {
    if (server == null) {
      entrypoints("main").forEach(o -> ((ModInitializer) o).onInitialize());
      entrypoints("client").forEach(o -> ((ClientModInitializer) o).onInitializeClient());
      server = new MinecraftServer();
    }
    return server;
  }

  private static List<Method> tests() {
    return entrypoints("fabric-gametest").stream().flatMap(s -> Arrays.stream(s.getClass().getMethods()))
        .filter(m -> m.isAnnotationPresent(GameTest.class)).sorted(Comparator.comparing(Method::getName)).toList();
  }

  public static GameTestHelper helper() { return new GameTestHelper(tests().get(0).getAnnotation(GameTest.class).structure()); }
  public static List<Result> runAll() { return tests().stream().map(GameTestRunner::run).toList(); }

  private static Result run(Method m) {
    GameTest test = m.getAnnotation(GameTest.class);
    try {
      var h = new GameTestHelper(test.structure());
      m.invoke(m.getDeclaringClass().getConstructor().newInstance(), h);
      for (int t = 0; t < test.maxTicks() && !h.succeeded; t++) h.tick();
      return new Result(m.getName(), h.succeeded, h.failure);
    } catch (Throwable e) {
      return new Result(m.getName(), false, String.valueOf(e instanceof InvocationTargetException ? e.getCause() : e));
    }
  }

  public record Result(String name, boolean passed, String message) {}
}
