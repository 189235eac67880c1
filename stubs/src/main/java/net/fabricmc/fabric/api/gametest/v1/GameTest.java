// Stand-in: @GameTest.
package net.fabricmc.fabric.api.gametest.v1;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface GameTest {
  String structure() default "";
  int maxTicks() default 20;
}
