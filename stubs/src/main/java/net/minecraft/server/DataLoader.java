// Stand-in for the data pack loader: reads JSON resources from the classpath directories.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.Identifier;

public final class DataLoader {
  public static List<JsonElement> readAll(String path) {
    List<JsonElement> out = new ArrayList<>();
    try {
      for (URL url : Collections.list(DataLoader.class.getClassLoader().getResources(path))) {
        try (Reader in = new InputStreamReader(url.openStream(), "UTF-8")) {
          out.add(JsonParser.parseReader(in));
        }
      }
      return out;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static Map<Identifier, JsonElement> scan(String kind) {
    Map<Identifier, JsonElement> out = new LinkedHashMap<>();
    try {
      for (URL url : Collections.list(DataLoader.class.getClassLoader().getResources("data"))) {
        Path data = Path.of(url.toURI());
        List<Path> files;
        try (var walk = Files.walk(data)) {
          files = walk.sorted().toList();
        }
        for (Path f : files) {
          String[] p = data.relativize(f).toString().replace('\\', '/').split("/", 3);
          if (p.length == 3 && p[1].equals(kind) && p[2].endsWith(".json")) readAll("data/" + String.join("/", p)).forEach(j -> out.put(Identifier.fromNamespaceAndPath(p[0], p[2].replace(".json", "")), j));
        }
      }
      return out;
    } catch (IOException | URISyntaxException e) {
      throw new IllegalStateException(e);
    }
  }
}
