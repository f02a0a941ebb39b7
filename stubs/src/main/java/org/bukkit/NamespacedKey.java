// Stand-in for the Bukkit API: a recipe key under a plug-in's name.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public class NamespacedKey {
	private final String key;

	public NamespacedKey(Plugin plugin, String key) {
		// No character check here; Bukkit throws for an invalid key.
		this.key = plugin.getName().toLowerCase() + ":" + key.toLowerCase();
	}
}
