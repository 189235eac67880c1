// Stand-in for DataFixerUpper's Codec: to and from plain Java values (numbers, strings, lists).
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
  Codec<Integer> INT = of(v -> v, o -> ((Number) o).intValue());
  Codec<Long> LONG = of(v -> v, o -> ((Number) o).longValue());

  Object encode(A value);
  A decode(Object encoded);

  static <A> Codec<A> of(Function<A, Object> enc, Function<Object, A> dec) {
    return new Codec<>() {
      public Object encode(A value) { return enc.apply(value); }
      public A decode(Object encoded) { return dec.apply(encoded); }
    };
  }
  default Codec<List<A>> listOf() { return of(l -> l.stream().map(this::encode).toList(), o -> ((List<?>) o).stream().map(this::decode).toList()); }
  default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return of(s -> encode(from.apply(s)), o -> to.apply(decode(o))); }
}
