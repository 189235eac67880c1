// Stand-in GameTest runner: boots the mod once, lays out each test's structure in a fresh level and ticks it.
package net.minecraft.gametest.framework;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.fabricmc.loader.impl.StandInLauncher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerLevel;

public final class GameTestRunner {
  public static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
  private static MinecraftServer server;

  public static synchronized MinecraftServer bootstrap() {
    if (server == null) {
      StandInLauncher.entrypoints("main").forEach(o -> ((ModInitializer) o).onInitialize());
      StandInLauncher.entrypoints("client").forEach(o -> ((ClientModInitializer) o).onInitializeClient());
      server = new MinecraftServer();
      Minecraft.getInstance().level = new ClientLevel();
    }
    return server;
  }

  public static GameTestHelper helper() {
    bootstrap();
    return helper(StandInLauncher.entrypoints("fabric-gametest").stream().flatMap(s -> tests(s).stream()).map(m -> m.getAnnotation(GameTest.class).structure()).findFirst().orElse(""));
  }

  public static GameTestHelper helper(String structure) {
    ServerLevel level = new ServerLevel(bootstrap());
    server.addLevel(level);
    Minecraft.getInstance().level.serverLevel = level;
    Identifier id = structure.isEmpty() ? null : Identifier.parse(structure);
    for (JsonElement json : id == null ? List.<JsonElement>of() : DataLoader.readAll("data/" + id.getNamespace() + "/structure/" + id.getPath() + ".snbt")) {
      JsonArray palette = json.getAsJsonObject().getAsJsonArray("palette");
      for (JsonElement b : json.getAsJsonObject().getAsJsonArray("blocks")) {
        JsonArray p = b.getAsJsonObject().getAsJsonArray("pos");
        Identifier block = Identifier.parse(palette.get(b.getAsJsonObject().get("state").getAsInt()).getAsJsonObject().get("Name").getAsString());
        level.setBlockAndUpdate(ORIGIN.offset(p.get(0).getAsInt(), p.get(1).getAsInt(), p.get(2).getAsInt()), BuiltInRegistries.BLOCK.getValue(block).defaultBlockState());
      }
    }
    return new GameTestHelper(level, ORIGIN);
  }

  public static List<Result> runAll() {
    bootstrap();
    List<Result> results = new ArrayList<>();
    for (Object suite : StandInLauncher.entrypoints("fabric-gametest")) for (Method m : tests(suite)) results.add(run(suite, m));
    return results;
  }

  private static List<Method> tests(Object suite) {
    return Arrays.stream(suite.getClass().getMethods()).filter(m -> m.isAnnotationPresent(GameTest.class)).sorted(Comparator.comparing(Method::getName)).toList();
  }

  private static Result run(Object suite, Method m) {
    GameTest test = m.getAnnotation(GameTest.class);
    try {
      GameTestHelper h = helper(test.structure());
      m.invoke(suite, h);
      for (int t = 0; t < test.maxTicks() && !h.succeeded; t++) {
        h.getLevel().tick();
        h.tick();
      }
      return new Result(m.getName(), h.succeeded, h.succeeded ? "" : Objects.requireNonNullElse(h.lastCheckFailure, "Timed out after " + test.maxTicks() + " ticks"));
    } catch (Throwable e) {
      Throwable c = e instanceof InvocationTargetException i ? i.getCause() : e;
      return new Result(m.getName(), false, c instanceof GameTestAssertException ? c.getMessage() : c + " at " + Arrays.toString(Arrays.copyOf(c.getStackTrace(), 2)));
    }
  }

  public record Result(String name, boolean passed, String message) {}
}
