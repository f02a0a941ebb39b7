// Stand-in for the Bukkit API: a spawner's state, holding the mob it spawns.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
	private EntityType type;

	public EntityType getSpawnedType() {
		return type;
	}

	public void setSpawnedType(EntityType type) {
		this.type = type;
	}
}
