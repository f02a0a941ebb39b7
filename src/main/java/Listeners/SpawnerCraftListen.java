/*
 * Cancels any craft whose result is a spawner while the craft setting is off, and tells the
 * crafter why.
 */
package Listeners;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

import Peltania.XSpawners.XPlugin;

public class SpawnerCraftListen implements Listener {

	@EventHandler
	public void onCraft(CraftItemEvent e) {
		
		// Matching on result type blocks every spawner recipe, whatever mob it carries.
		if (e.getRecipe().getResult().getType() == Material.SPAWNER && !JavaPlugin.getPlugin(XPlugin.class).conf.craft) {
			e.setCancelled(true);
			e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7« &6Crafting spawners is disabled &7»"));
		}
	}
}
