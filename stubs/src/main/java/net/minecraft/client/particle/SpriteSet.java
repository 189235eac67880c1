// Stand-in for Minecraft's SpriteSet: sprites picked by age.
package net.minecraft.client.particle;

import java.util.List;
import net.minecraft.resources.Identifier;

public interface SpriteSet {
  Identifier get(int age, int lifetime);
  default Identifier first() { return get(0, 1); }

  static SpriteSet of(List<Identifier> sprites) { return (age, life) -> sprites.get(Math.min(age, life) * (sprites.size() - 1) / Math.max(1, life)); }
}
