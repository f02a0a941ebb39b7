// Stand-in for the Bukkit API: the meta of a spawner item, which carries a spawner's state.
package org.bukkit.inventory.meta;

import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;

public class BlockStateMeta extends ItemMeta {
	private BlockState state = new CreatureSpawner();

	public BlockState getBlockState() {
		return state.clone();
	}

	public void setBlockState(BlockState state) {
		this.state = state.clone();
	}
}
