// Stand-in: Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

/**
 * Converts plain objects directly, without DynamicOps or DataResult errors.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
  public static final Codec<Integer> INT = new Codec<>(v -> v, o -> ((Number) o).intValue());
  public static final Codec<Long> LONG = new Codec<>(v -> v, o -> ((Number) o).longValue());

  public Codec<List<A>> listOf() { return new Codec<>(l -> l.stream().map(encode).toList(), o -> ((List<?>) o).stream().map(decode).toList()); }
  public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return new Codec<>(from.andThen(encode), decode.andThen(to)); }
}
