/*
 * When a spawner block is broken, gives the breaking player a copy of the plugin's spawner item
 * for the mob that block held, so the same kind of spawner can be placed again.
 */
package Listeners;

import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

import Peltania.XSpawners.XPlugin;

public class SpawnerBreakGive implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		
		// Returning on a cancelled event keeps a break refused by another listener, such as the
		// Silk Touch rule, from handing out an item.
		if (e.isCancelled() || e.getBlock().getType() != Material.SPAWNER) {
			return;
		}
		CreatureSpawner CS = (CreatureSpawner) e.getBlock().getState();
		// A spawner with no mob set has no matching item.
		if (CS.getSpawnedType() == null) {
			return;
		}
		ItemStack spawner = switch (CS.getSpawnedType()) {
			case CHICKEN -> XPlugin.ChickenSpawner;
			case COW -> XPlugin.CowSpawner;
			case SHEEP -> XPlugin.SheepSpawner;
			case PIG -> XPlugin.PigSpawner;
			case ZOMBIE -> XPlugin.ZombieSpawner;
			case SKELETON -> XPlugin.SkeletonSpawner;
			case CREEPER -> XPlugin.CreeperSpawner;
			case SPIDER -> XPlugin.SpiderSpawner;
			case BLAZE -> XPlugin.BlazeSpawner;
			case SLIME -> XPlugin.SlimeSpawner;
			case ENDERMAN -> XPlugin.EndermanSpawner;
			case VILLAGER -> XPlugin.VillagerSpawner;
			case IRON_GOLEM -> XPlugin.IronGolemSpawner;
			// Mobs outside this list give nothing, but the block still breaks.
			default -> null;
		};
		if (spawner != null) {
			// A clone is handed out so the shared XPlugin template never ends up in a player's
			// inventory.
			e.getPlayer().getInventory().addItem(spawner.clone());
		}
	}
}
