// Stand-in: Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
  private int foodLevel = 20;

  /**
   * Saturation is not tracked here.
   */
  public void eat(FoodProperties f) { foodLevel = Math.min(20, foodLevel + f.nutrition()); }
  public int getFoodLevel() { return foodLevel; }
  public void setFoodLevel(int f) { foodLevel = f; }
}
