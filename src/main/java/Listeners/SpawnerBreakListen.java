/*
 * Stops a spawner from being broken while the silk-touch setting is on and the main-hand item
 * lacks Silk Touch, and tells the player why.
 */
package Listeners;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

import Peltania.XSpawners.XPlugin;

public class SpawnerBreakListen implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		
		// The setting is read from Conf on each break, so a reload applies at once; the
		// enchantment level is not checked.
		if (e.getBlock().getType() == Material.SPAWNER && JavaPlugin.getPlugin(XPlugin.class).conf.silkTouch
				&& !e.getPlayer().getInventory().getItemInMainHand().containsEnchantment(Enchantment.SILK_TOUCH)) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7« &6You need a Silk Touch tool to break spawners &7»"));
		}
	}
}
