// Stand-in for the Bukkit API: a recipe of shape rows and the ingredient of each letter.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();

	/**
	 * Key is unused here; Bukkit stores it as getKey().
	 */
	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.result = result.clone();
	}

	public ShapedRecipe shape(String... shape) {
		// Bukkit validates one to three equal rows; this does not.
		this.shape = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, new ItemStack(ingredient));
		return this;
	}

	public String[] getShape() {
		return shape.clone();
	}

	public Map<Character, ItemStack> getIngredientMap() {
		return new HashMap<>(ingredients);
	}

	@Override
	public ItemStack getResult() {
		return result.clone();
	}
}
