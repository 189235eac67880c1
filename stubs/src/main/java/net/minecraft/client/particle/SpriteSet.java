// Stand-in: SpriteSet.
package net.minecraft.client.particle;

import net.minecraft.resources.*;

public interface SpriteSet {
  Identifier get(int age, int lifetime);
  default Identifier first() { return get(0, 1); }
}
