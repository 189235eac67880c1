// Stand-in: StreamCodec.
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
  public V decode(B buffer) { return decoder.apply(buffer); }
  public void encode(B buffer, V value) { encoder.accept(buffer, value); }
  public static <B, C, T> StreamCodec<B, C> composite(StreamCodec<? super B, T> c, Function<C, T> get, Function<T, C> make) { return new StreamCodec<>((b, v) -> c.encode(b, get.apply(v)), b -> make.apply(c.decode(b))); }
}
