// Stand-in: Minecraft's FoodProperties.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, boolean canAlwaysEat) {
  public static class Builder {
    private int nutrition;
    private boolean always;

    public Builder nutrition(int n) { nutrition = n; return this; }
    /**
     * Saturation is dropped, unlike Minecraft.
     */
    public Builder saturationModifier(float m) { return this; }
    public Builder alwaysEdible() { always = true; return this; }
    public FoodProperties build() { return new FoodProperties(nutrition, always); }
  }
}
