/*
 * Holds the two settings the listeners read; load() writes the bundled config.yml if none exists
 * yet, rereads the file and copies both values out.
 */
package Structure;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import Peltania.XSpawners.XPlugin;

public class Conf {

	public boolean craft;
	public boolean silkTouch;

	public void load() {
		
		XPlugin plugin = JavaPlugin.getPlugin(XPlugin.class);
		plugin.saveDefaultConfig();
		plugin.reloadConfig();
		FileConfiguration config = plugin.getConfig();
		craft = config.getBoolean("craft");
		silkTouch = config.getBoolean("silk-touch");
	}
}
