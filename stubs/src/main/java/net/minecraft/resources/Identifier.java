// Stand-in: Identifier.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
  public static Identifier fromNamespaceAndPath(String ns, String path) { return new Identifier(ns, path); }
  public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
  /**
   * Accepts any characters; Minecraft rejects invalid namespace or path characters.
   */
  public static Identifier parse(String s) { int i = s.indexOf(':'); return i < 0 ? withDefaultNamespace(s) : new Identifier(s.substring(0, i), s.substring(i + 1)); }
  public Identifier withPath(String p) { return new Identifier(getNamespace, p); }
  public String toString() { return getNamespace + ":" + getPath; }
}
