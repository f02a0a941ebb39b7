// Stand-in for the Bukkit API: the base of a plug-in, with its data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
	private String name;
	private File dataFolder;
	private Map<String, Command> commands;
	private FileConfiguration config;

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(plugins.get(type));
	}

	/** Called by the server before onEnable(). */
	public void init(String name, File dataFolder, Map<String, Command> commands) {
		this.name = name;
		this.dataFolder = dataFolder;
		this.commands = commands;
		plugins.put(getClass(), this);
	}

	public void onEnable() {
	}

	@Override
	public String getName() {
		return name;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void reloadConfig() {
		// Unlike Bukkit's reloadConfig, this does not set the jar's config.yml as defaults, so a
		// missing key reads as false rather than its bundled value.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
