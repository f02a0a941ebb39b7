// Stand-in for the Bukkit API: a player's main hand and the rest of the inventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack hand = new ItemStack(Material.AIR);
	private final List<ItemStack> items = new ArrayList<>();

	public ItemStack getItemInMainHand() {
		return hand;
	}

	public void setItemInMainHand(ItemStack item) {
		hand = item;
	}

	public void addItem(ItemStack... added) {
		items.addAll(Arrays.asList(added));
	}

	/**
	 * Only added items; Bukkit returns every slot, empty ones as null.
	 */
	public ItemStack[] getContents() {
		return items.toArray(new ItemStack[0]);
	}
}
