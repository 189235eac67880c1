// Stand-in: data pack loader.
package net.minecraft.server;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;

public class DataLoader {
  public static List<JsonElement> readAll(String path) {
    var out = new ArrayList<JsonElement>();
    try {
      for (var url : Collections.list(DataLoader.class.getClassLoader().getResources(path))) out.add(JsonParser.parseString(Files.readString(Path.of(url.toURI()))));
    } catch (Exception e) { throw new RuntimeException(e); }
    return out;
  }

  public static Map<Identifier, JsonObject> scan(String kind) {
    var out = new LinkedHashMap<Identifier, JsonObject>();
    try {
      for (var url : Collections.list(DataLoader.class.getClassLoader().getResources("data"))) {
        var data = Path.of(url.toURI());
        try (var files = Files.walk(data)) {
          for (var f : files.sorted().toList()) {
            var p = data.relativize(f).toString().replace('\\', '/').split("/", 3);
            if (p.length == 3 && p[1].equals(kind) && p[2].endsWith(".json")) out.put(new Identifier(p[0], p[2].replace(".json", "")), JsonParser.parseString(Files.readString(f)).getAsJsonObject());
          }
        }
      }
    } catch (Exception e) { throw new RuntimeException(e); }
    return out;
  }
}
