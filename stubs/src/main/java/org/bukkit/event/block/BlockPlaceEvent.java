// Stand-in for the Bukkit API: a player places the item in hand as a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Cannot be cancelled here, unlike Bukkit's.
 */
public class BlockPlaceEvent extends Event {
	private final Block placed;
	private final ItemStack item;

	public BlockPlaceEvent(Block placed, ItemStack item) {
		this.placed = placed;
		this.item = item;
	}

	public Block getBlockPlaced() {
		return placed;
	}

	public ItemStack getItemInHand() {
		return item;
	}
}
