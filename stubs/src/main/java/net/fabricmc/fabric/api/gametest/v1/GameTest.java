// Stand-in for Fabric's @GameTest.
package net.fabricmc.fabric.api.gametest.v1;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GameTest {
  String structure() default "";
  int maxTicks() default 20;
}
