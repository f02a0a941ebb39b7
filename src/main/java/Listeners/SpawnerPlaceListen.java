/*
 * Copies the mob stored in a placed spawner item onto the new spawner block, so the block spawns
 * what the item names.
 */
package Listeners;

import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;

public class SpawnerPlaceListen implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		
		ItemStack item = e.getItemInHand();
		// Items without meta are skipped, leaving the block's default mob.
		if (item.getType() == Material.SPAWNER && item.hasItemMeta()) {
			CreatureSpawner itemCS = (CreatureSpawner) ((BlockStateMeta) item.getItemMeta()).getBlockState();
			CreatureSpawner blockCS = (CreatureSpawner) e.getBlockPlaced().getState();
			blockCS.setSpawnedType(itemCS.getSpawnedType());
			// getState hands out a copy, so without update() the new mob never reaches the block.
			blockCS.update();
		}
	}
}
