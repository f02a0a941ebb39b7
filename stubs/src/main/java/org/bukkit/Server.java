// Stand-in for the Bukkit API: the Minecraft server, one player and one block, driven from a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Recipe> recipes = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	/** Loads the plug-in that plugin.yml names, with its data folder under folder/plugins/, and enables it. */
	public Server(File folder) throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) command, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins/" + name), commands);
		plugin.onEnable();
		System.out.println("Enabled " + name);
	}

	/**
	 * Returns nothing here; Bukkit's Server.addRecipe returns a boolean telling whether the recipe
	 * was added.
	 */
	public void addRecipe(Recipe recipe) {
		recipes.add(recipe);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Crafts with a 3x3 grid given row by row; returns null when no recipe matches or the craft is cancelled. */
	public ItemStack craft(Player player, Material... grid) {
		for (Recipe recipe : recipes) {
			ShapedRecipe shaped = (ShapedRecipe) recipe;
			Map<Character, ItemStack> ingredients = shaped.getIngredientMap();
			String[] shape = shaped.getShape();
			boolean match = true;
			for (int i = 0; i < 9; i++) {
				ItemStack ingredient = ingredients.get(shape[i / 3].charAt(i % 3));
				// Only this exact 3x3 layout matches, with every recipe cast to ShapedRecipe; the
				// game also accepts smaller shapes shifted or mirrored in the grid.
				match &= (ingredient == null ? Material.AIR : ingredient.getType()) == grid[i];
			}
			if (match) {
				CraftItemEvent event = new CraftItemEvent(recipe, player);
				pluginManager.callEvent(event);
				return event.isCancelled() ? null : recipe.getResult();
			}
		}
		return null;
	}

	public void place(Player player, Block block) {
		ItemStack item = player.getInventory().getItemInMainHand();
		block.setType(item.getType());
		// BlockPlaceEvent cannot be cancelled in this stub, so a placement always stands; Bukkit's
		// is Cancellable and undoes a cancelled placement.
		pluginManager.callEvent(new BlockPlaceEvent(block, item));
		player.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
	}

	public void breakBlock(Player player, Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			block.setType(Material.AIR);
		}
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Player steve = new Player();
		Block block = new Block();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
					case "craft" -> {
						Material[] grid = new Material[9];
						for (int i = 0; i < 9; i++) {
							grid[i] = Material.valueOf(words[i + 1]);
						}
						ItemStack result = server.craft(steve, grid);
						if (result == null) {
							System.out.println("Nothing was crafted.");
						} else {
							steve.getInventory().setItemInMainHand(result);
							System.out.println("Steve holds " + result);
						}
					}
					case "place" -> {
						server.place(steve, block);
						System.out.println("Block: " + describe(block));
					}
					case "break" -> {
						ItemStack tool = new ItemStack(Material.AIR);
						if (words.length > 1 && words[1].equals("silk")) {
							tool = new ItemStack(Material.DIAMOND_PICKAXE);
							tool.addEnchantment(Enchantment.SILK_TOUCH, 1);
						}
						steve.getInventory().setItemInMainHand(tool);
						server.breakBlock(steve, block);
						System.out.println("Block: " + describe(block) + "; Steve's inventory: " + Arrays.toString(steve.getInventory().getContents()));
					}
					default -> server.dispatchCommand(System.out::println, line);
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}

	private static String describe(Block block) {
		return block.getState() instanceof CreatureSpawner spawner ? block.getType() + " " + spawner.getSpawnedType() : block.getType().toString();
	}
}
