// Stand-in for Minecraft's FoodData: food level and saturation.
package net.minecraft.world.food;

public class FoodData {
  private int foodLevel = 20;
  private float saturation = 5;

  public void eat(int nutrition, float saturationModifier) { eat(new FoodProperties(nutrition, nutrition * saturationModifier * 2, false)); }
  public void eat(FoodProperties food) { foodLevel = Math.min(20, foodLevel + food.nutrition()); saturation = Math.min(saturation + food.saturation(), foodLevel); }
  public int getFoodLevel() { return foodLevel; }
  public void setFoodLevel(int level) { foodLevel = level; }
  public boolean needsFood() { return foodLevel < 20; }
}
