// Stand-in for the Bukkit API: a copy of a block's state, written back by update().
package org.bukkit.block;

public class BlockState implements Cloneable {
	Block block;

	public void update() {
		if (block != null) {
			block.state = clone();
		}
	}

	@Override
	public BlockState clone() {
		try {
			return (BlockState) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
