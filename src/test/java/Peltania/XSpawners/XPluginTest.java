/*
 * Runs the plugin end to end on the stub server: each test builds a fresh server in a temporary
 * folder, which enables the plugin and writes config.yml, then drives crafting, placing, breaking
 * and the xreload command through one player and one block. Settings change only by overwriting
 * config.yml and dispatching xreload, because the listeners read Conf fields that only load()
 * sets.
 */
package Peltania.XSpawners;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Commands.ReloadCmd;

class XPluginTest {

	static final Material I = Material.IRON_BARS;

	@TempDir
	File folder;
	Server server;
	Player steve = new Player();
	Block block = new Block();

	@BeforeEach
	void start() throws Exception {
		server = new Server(folder);
	}

	void setAndReload(String setting) throws Exception {
		// Overwrites the file in the plugin's data folder; the new values take effect only once
		// xreload runs.
		Files.writeString(Path.of(folder.getPath(), "plugins", "XSpawners", "config.yml"), setting);
		assertTrue(server.dispatchCommand(steve, "xreload"));
	}

	ItemStack craftCow() {
		// Rows read left to right, three per row: the cow egg sits in the centre with blaze powder
		// below it, and every other cell is iron bars.
		return server.craft(steve, I, I, I, I, Material.COW_SPAWN_EGG, I, I, Material.BLAZE_POWDER, I);
	}

	static EntityType mob(ItemStack item) {
		// Reads the mob from a spawner item's stored state; a non-spawner item would fail the
		// BlockStateMeta cast.
		return ((CreatureSpawner) ((BlockStateMeta) item.getItemMeta()).getBlockState()).getSpawnedType();
	}

	void placeZombie() {
		// A clone keeps the shared XPlugin template out of the player's hand.
		steve.getInventory().setItemInMainHand(XPlugin.ZombieSpawner.clone());
		server.place(steve, block);
	}

	@Test
	void startWritesConfigAndBindsReload() {
		assertTrue(new File(folder, "plugins/XSpawners/config.yml").exists());
		assertInstanceOf(ReloadCmd.class, JavaPlugin.getPlugin(XPlugin.class).getCommand("xreload").getExecutor());
	}

	@Test
	void craftsCowSpawnerUntilCraftIsTurnedOff() throws Exception {
		assertEquals(EntityType.COW, mob(craftCow()));
		setAndReload("craft: false\nsilk-touch: true\n");
		// With craft off, the craft listener cancels the event and the stub's craft returns null.
		assertNull(craftCow());
	}

	@Test
	void placedSpawnerKeepsItsMobAndSilkTouchGivesItBack() {
		placeZombie();
		assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) block.getState()).getSpawnedType());
		ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
		pickaxe.addEnchantment(Enchantment.SILK_TOUCH, 1);
		steve.getInventory().setItemInMainHand(pickaxe);
		server.breakBlock(steve, block);
		assertEquals(Material.AIR, block.getType());
		// Here getContents lists only added items, not the hand, so the given spawner is entry 0.
		assertEquals(EntityType.ZOMBIE, mob(steve.getInventory().getContents()[0]));
	}

	@Test
	void bareHandIsRefusedUntilSilkTouchIsTurnedOff() throws Exception {
		placeZombie();
		server.breakBlock(steve, block);
		assertEquals(Material.SPAWNER, block.getType());
		// Nothing is given because the give listener skips the break the Silk Touch listener
		// cancelled.
		assertEquals(0, steve.getInventory().getContents().length);
		setAndReload("craft: true\nsilk-touch: false\n");
		server.breakBlock(steve, block);
		// With silk-touch off, the same bare-hand break now succeeds and returns the zombie
		// spawner.
		assertEquals(EntityType.ZOMBIE, mob(steve.getInventory().getContents()[0]));
	}
}
