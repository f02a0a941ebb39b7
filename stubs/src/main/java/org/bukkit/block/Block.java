// Stand-in for the Bukkit API: a block of the world, holding its type and its state.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type = Material.AIR;
	BlockState state = new BlockState();

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		state = type == Material.SPAWNER ? new CreatureSpawner() : new BlockState();
	}

	public BlockState getState() {
		BlockState copy = state.clone();
		copy.block = this;
		return copy;
	}
}
