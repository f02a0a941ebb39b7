// Stand-in for the Bukkit API: a player takes the result of a crafting grid.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event {
	private final Recipe recipe;
	private final Player player;
	private boolean cancelled;

	public CraftItemEvent(Recipe recipe, Player player) {
		this.recipe = recipe;
		this.player = player;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public Player getWhoClicked() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
