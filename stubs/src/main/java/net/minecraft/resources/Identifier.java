// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
  public Identifier {
    if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) throw new IllegalArgumentException("Bad id " + namespace + ":" + path);
  }
  public static Identifier fromNamespaceAndPath(String ns, String path) { return new Identifier(ns, path); }
  public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
  public static Identifier parse(String s) { int i = s.indexOf(':'); return i < 0 ? withDefaultNamespace(s) : new Identifier(s.substring(0, i), s.substring(i + 1)); }
  public String getNamespace() { return namespace; }
  public String getPath() { return path; }
  public Identifier withPath(String p) { return new Identifier(namespace, p); }
  @Override public String toString() { return namespace + ":" + path; }
}
