/*
 * Handles the xreload command: it rereads config.yml into the plugin's shared Conf, so every
 * listener sees the new settings at once, then tells the sender; arguments are ignored and it
 * always returns true.
 */
package Commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import Peltania.XSpawners.XPlugin;

public class ReloadCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Conf fields are overwritten in place, so listeners that read them on each event need no
		// restart.
		JavaPlugin.getPlugin(XPlugin.class).conf.load();
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7« &6XSpawners settings reloaded &7»"));
		return true;
	}
}
