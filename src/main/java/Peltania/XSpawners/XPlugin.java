/*
 * Builds and registers the plugin's spawner items when the server enables it. onEnable runs fixed
 * steps in order: it creates and loads the Conf, then builds thirteen static spawner ItemStacks,
 * each preset to one mob type with a colored name. It then registers twelve shaped crafting
 * recipes whose results are those stacks, binds the xreload command and registers four event
 * listeners. The static stacks are state shared across the class and are publicly readable, and
 * the recipes take them as results, so the stacks must exist before the recipes are built.
 */
package Peltania.XSpawners;

import Commands.ReloadCmd;

import Listeners.SpawnerBreakGive;
import Listeners.SpawnerBreakListen;
import Listeners.SpawnerCraftListen;
import Listeners.SpawnerPlaceListen;

import Structure.Conf;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates one instance of this JavaPlugin subclass and calls onEnable when the plugin is
 * enabled; all setup starts there.
 */
public class XPlugin extends JavaPlugin {

	/**
	 * Assigned by initInstance and loaded by initStruture, so it is null until onEnable has run
	 * both of those steps.
	 */
	public Conf conf;
	
	/**
	 * Each static stack below is assigned in initMetaData, not at declaration, so it reads as null
	 * before onEnable reaches that step; running initMetaData again replaces every stack with a
	 * fresh one.
	 */
	public static ItemStack ChickenSpawner;
	public static ItemStack CowSpawner;
	public static ItemStack SheepSpawner;
	public static ItemStack PigSpawner;
	public static ItemStack ZombieSpawner;
	public static ItemStack SkeletonSpawner;
	public static ItemStack CreeperSpawner;
	public static ItemStack SpiderSpawner;
	public static ItemStack BlazeSpawner;
	public static ItemStack SlimeSpawner;
	public static ItemStack EndermanSpawner;
	public static ItemStack VillagerSpawner;
	public static ItemStack IronGolemSpawner;
	
	/**
	 * Every block repeats the same five steps for one mob type. To add a mob, copy a block, change
	 * the EntityType and the name, and keep the steps in this order.
	 */
	protected void initMetaData() {
		
		ChickenSpawner = new ItemStack(Material.SPAWNER);
		// The cast holds because a SPAWNER item's meta is a BlockStateMeta, and the block state it
		// carries is a CreatureSpawner.
		BlockStateMeta ChickenMeta = (BlockStateMeta) ChickenSpawner.getItemMeta();
		CreatureSpawner ChickenCS = (CreatureSpawner) ChickenMeta.getBlockState();
		// Changes only this detached state object; nothing reaches the meta or the item until it
		// is written back in the next two steps.
		ChickenCS.setSpawnedType(EntityType.CHICKEN);
		// Writes the edited spawner state into the meta; without this step the item would keep the
		// default spawner state and the mob type set above would be lost.
		ChickenMeta.setBlockState(ChickenCS);
		// '&' marks the color codes: &7 makes the brackets gray and &6 makes the mob name gold.
		ChickenMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6CHICKEN Spawner &7»"));
		// getItemMeta hands out a copy, so the stack only gets the mob type and the name once the
		// meta is set back here.
		ChickenSpawner.setItemMeta(ChickenMeta);
		
		CowSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta CowMeta = (BlockStateMeta) CowSpawner.getItemMeta();
		CreatureSpawner CowCS = (CreatureSpawner) CowMeta.getBlockState();
		CowCS.setSpawnedType(EntityType.COW);
		CowMeta.setBlockState(CowCS);
		CowMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6COW Spawner &7»"));
		CowSpawner.setItemMeta(CowMeta);

		SheepSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta SheepMeta = (BlockStateMeta) SheepSpawner.getItemMeta();
		CreatureSpawner SheepCS = (CreatureSpawner) SheepMeta.getBlockState();
		SheepCS.setSpawnedType(EntityType.SHEEP);
		SheepMeta.setBlockState(SheepCS);
		SheepMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6SHEEP Spawner &7»"));
		SheepSpawner.setItemMeta(SheepMeta);
		
		PigSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta PigMeta = (BlockStateMeta) PigSpawner.getItemMeta();
		CreatureSpawner PigCS = (CreatureSpawner) PigMeta.getBlockState();
		PigCS.setSpawnedType(EntityType.PIG);
		PigMeta.setBlockState(PigCS);
		PigMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6PIG Spawner &7»"));
		PigSpawner.setItemMeta(PigMeta);

		ZombieSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta ZombieMeta = (BlockStateMeta) ZombieSpawner.getItemMeta();
		CreatureSpawner ZombieCS = (CreatureSpawner) ZombieMeta.getBlockState();
		ZombieCS.setSpawnedType(EntityType.ZOMBIE);
		ZombieMeta.setBlockState(ZombieCS);
		ZombieMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6ZOMBIE Spawner &7»"));
		ZombieSpawner.setItemMeta(ZombieMeta);
		
		SkeletonSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta SkeletonMeta = (BlockStateMeta) SkeletonSpawner.getItemMeta();
		CreatureSpawner SkeletonCS = (CreatureSpawner) SkeletonMeta.getBlockState();
		SkeletonCS.setSpawnedType(EntityType.SKELETON);
		SkeletonMeta.setBlockState(SkeletonCS);
		SkeletonMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6SKELETON Spawner &7»"));
		SkeletonSpawner.setItemMeta(SkeletonMeta);

		CreeperSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta CreeperMeta = (BlockStateMeta) CreeperSpawner.getItemMeta();
		CreatureSpawner CreeperCS = (CreatureSpawner) CreeperMeta.getBlockState();
		CreeperCS.setSpawnedType(EntityType.CREEPER);
		CreeperMeta.setBlockState(CreeperCS);
		CreeperMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6CREEPER Spawner &7»"));
		CreeperSpawner.setItemMeta(CreeperMeta);

		SpiderSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta SpiderMeta = (BlockStateMeta) SpiderSpawner.getItemMeta();
		CreatureSpawner SpiderCS = (CreatureSpawner) SpiderMeta.getBlockState();
		SpiderCS.setSpawnedType(EntityType.SPIDER);
		SpiderMeta.setBlockState(SpiderCS);
		SpiderMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6SPIDER Spawner &7»"));
		SpiderSpawner.setItemMeta(SpiderMeta);

		BlazeSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta BlazeMeta = (BlockStateMeta) BlazeSpawner.getItemMeta();
		CreatureSpawner BlazeCS = (CreatureSpawner) BlazeMeta.getBlockState();
		BlazeCS.setSpawnedType(EntityType.BLAZE);
		BlazeMeta.setBlockState(BlazeCS);
		BlazeMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6BLAZE Spawner &7»"));
		BlazeSpawner.setItemMeta(BlazeMeta);

		SlimeSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta SlimeMeta = (BlockStateMeta) SlimeSpawner.getItemMeta();
		CreatureSpawner SlimeCS = (CreatureSpawner) SlimeMeta.getBlockState();
		SlimeCS.setSpawnedType(EntityType.SLIME);
		SlimeMeta.setBlockState(SlimeCS);
		SlimeMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6SLIME Spawner &7»"));
		SlimeSpawner.setItemMeta(SlimeMeta);

		EndermanSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta EndermanMeta = (BlockStateMeta) EndermanSpawner.getItemMeta();
		CreatureSpawner EndermanCS = (CreatureSpawner) EndermanMeta.getBlockState();
		EndermanCS.setSpawnedType(EntityType.ENDERMAN);
		EndermanMeta.setBlockState(EndermanCS);
		EndermanMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6ENDERMAN Spawner &7»"));
		EndermanSpawner.setItemMeta(EndermanMeta);

		VillagerSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta VillagerMeta = (BlockStateMeta) VillagerSpawner.getItemMeta();
		CreatureSpawner VillagerCS = (CreatureSpawner) VillagerMeta.getBlockState();
		VillagerCS.setSpawnedType(EntityType.VILLAGER);
		VillagerMeta.setBlockState(VillagerCS);
		VillagerMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6VILLAGER Spawner &7»"));
		VillagerSpawner.setItemMeta(VillagerMeta);

		// The display name is written "IRON GOLEM" with a space, while the EntityType constant is
		// IRON_GOLEM.
		IronGolemSpawner = new ItemStack(Material.SPAWNER);
		BlockStateMeta GolemMeta = (BlockStateMeta) IronGolemSpawner.getItemMeta();
		CreatureSpawner GolemCS = (CreatureSpawner) GolemMeta.getBlockState();
		GolemCS.setSpawnedType(EntityType.IRON_GOLEM);
		GolemMeta.setBlockState(GolemCS);
		GolemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&7« &6IRON GOLEM Spawner &7»"));
		IronGolemSpawner.setItemMeta(GolemMeta);
	}
	
	/**
	 * Reads the static stacks built by initMetaData, so it must run after that method; each
	 * ShapedRecipe takes one of those stacks as the item it crafts.
	 */
	protected void initSpawnerRecipes() {

		// Each key's text differs, so every recipe gets its own key under this plugin's namespace.
		NamespacedKey ChickenSpawnerkey = new NamespacedKey(this, "Chicken_Spawner");
        ShapedRecipe ChickenSpawnerRecipe = new ShapedRecipe(ChickenSpawnerkey, ChickenSpawner);
        // The three strings are the rows of a 3x3 grid. Iron bars fill the top row and both sides,
        // the spawn egg sits in the center and blaze powder sits at the bottom center, so one
        // craft costs seven iron bars, one egg and one blaze powder.
        ChickenSpawnerRecipe.shape("III", "ICI", "IPI");
        ChickenSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        ChickenSpawnerRecipe.setIngredient('C', Material.CHICKEN_SPAWN_EGG);
        ChickenSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);

        NamespacedKey CowSpawnerkey = new NamespacedKey(this, "Cow_Spawner");
        ShapedRecipe CowSpawnerRecipe = new ShapedRecipe(CowSpawnerkey, CowSpawner);
        CowSpawnerRecipe.shape("III", "ICI", "IPI");
        CowSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        CowSpawnerRecipe.setIngredient('C', Material.COW_SPAWN_EGG);
        CowSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        NamespacedKey SheepSpawnerkey = new NamespacedKey(this, "Sheep_Spawner");
        ShapedRecipe SheepSpawnerRecipe = new ShapedRecipe(SheepSpawnerkey, SheepSpawner);
        // Shape letters are local to each recipe, so reusing 'S' for the sheep, skeleton, spider
        // and slime eggs causes no clash.
        SheepSpawnerRecipe.shape("III", "ISI", "IPI");
        SheepSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        SheepSpawnerRecipe.setIngredient('S', Material.SHEEP_SPAWN_EGG);
        SheepSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        NamespacedKey PigSpawnerkey = new NamespacedKey(this, "Pig_Spawner");
        ShapedRecipe PigSpawnerRecipe = new ShapedRecipe(PigSpawnerkey, PigSpawner);
        // '*' marks the pig egg just as a letter would; only the mapping given in setIngredient
        // matters.
        PigSpawnerRecipe.shape("III", "I*I", "IPI");
        PigSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        PigSpawnerRecipe.setIngredient('*', Material.PIG_SPAWN_EGG);
        PigSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        NamespacedKey ZombieSpawnerkey = new NamespacedKey(this, "Zombie_Spawner");
        ShapedRecipe ZombieSpawnerRecipe = new ShapedRecipe(ZombieSpawnerkey, ZombieSpawner);
        ZombieSpawnerRecipe.shape("III", "IZI", "IPI");
        ZombieSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        ZombieSpawnerRecipe.setIngredient('Z', Material.ZOMBIE_SPAWN_EGG);
        ZombieSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        NamespacedKey SkeletonSpawnerkey = new NamespacedKey(this, "Skeleton_Spawner");
        ShapedRecipe SkeletonSpawnerRecipe = new ShapedRecipe(SkeletonSpawnerkey, SkeletonSpawner);
        SkeletonSpawnerRecipe.shape("III", "ISI", "IPI");
        SkeletonSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        SkeletonSpawnerRecipe.setIngredient('S', Material.SKELETON_SPAWN_EGG);
        SkeletonSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        NamespacedKey CreeperSpawnerkey = new NamespacedKey(this, "Creeper_Spawner");
        ShapedRecipe CreeperSpawnerRecipe = new ShapedRecipe(CreeperSpawnerkey, CreeperSpawner);
        CreeperSpawnerRecipe.shape("III", "ICI", "IPI");
        CreeperSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        CreeperSpawnerRecipe.setIngredient('C', Material.CREEPER_SPAWN_EGG);
        CreeperSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        NamespacedKey SpiderSpawnerkey = new NamespacedKey(this, "Spider_Spawner");
        ShapedRecipe SpiderSpawnerRecipe = new ShapedRecipe(SpiderSpawnerkey, SpiderSpawner);
        SpiderSpawnerRecipe.shape("III", "ISI", "IPI");
        SpiderSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        SpiderSpawnerRecipe.setIngredient('S', Material.SPIDER_SPAWN_EGG);
        SpiderSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        NamespacedKey BlazeSpawnerkey = new NamespacedKey(this, "Blaze_Spawner");
        ShapedRecipe BlazeSpawnerRecipe = new ShapedRecipe(BlazeSpawnerkey, BlazeSpawner);
        BlazeSpawnerRecipe.shape("III", "IBI", "IPI");
        BlazeSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        BlazeSpawnerRecipe.setIngredient('B', Material.BLAZE_SPAWN_EGG);
        BlazeSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);

        NamespacedKey SlimeSpawnerkey = new NamespacedKey(this, "Slime_Spawner");
        ShapedRecipe SlimeSpawnerRecipe = new ShapedRecipe(SlimeSpawnerkey, SlimeSpawner);
        SlimeSpawnerRecipe.shape("III", "ISI", "IPI");
        SlimeSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        SlimeSpawnerRecipe.setIngredient('S', Material.SLIME_SPAWN_EGG);
        SlimeSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);

        NamespacedKey EndermanSpawnerkey = new NamespacedKey(this, "Enderman_Spawner");
        ShapedRecipe EndermanSpawnerRecipe = new ShapedRecipe(EndermanSpawnerkey, EndermanSpawner);
        EndermanSpawnerRecipe.shape("III", "IEI", "IPI");
        EndermanSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        EndermanSpawnerRecipe.setIngredient('E', Material.ENDERMAN_SPAWN_EGG);
        EndermanSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);

        NamespacedKey VillagerSpawnerkey = new NamespacedKey(this, "Villager_Spawner");
        ShapedRecipe VillagerSpawnerRecipe = new ShapedRecipe(VillagerSpawnerkey, VillagerSpawner);
        VillagerSpawnerRecipe.shape("III", "IVI", "IPI");
        VillagerSpawnerRecipe.setIngredient('I', Material.IRON_BARS);
        VillagerSpawnerRecipe.setIngredient('V', Material.VILLAGER_SPAWN_EGG);
        VillagerSpawnerRecipe.setIngredient('P', Material.BLAZE_POWDER);
        
        // A recipe takes effect only once it is added to the server; building it above registers
        // nothing on its own.
        Bukkit.getServer().addRecipe(ChickenSpawnerRecipe);
        Bukkit.getServer().addRecipe(CowSpawnerRecipe);
        Bukkit.getServer().addRecipe(SheepSpawnerRecipe);
        Bukkit.getServer().addRecipe(PigSpawnerRecipe);
        Bukkit.getServer().addRecipe(ZombieSpawnerRecipe);
        Bukkit.getServer().addRecipe(SkeletonSpawnerRecipe);
        Bukkit.getServer().addRecipe(CreeperSpawnerRecipe);
        Bukkit.getServer().addRecipe(SpiderSpawnerRecipe);
        Bukkit.getServer().addRecipe(BlazeSpawnerRecipe);
        Bukkit.getServer().addRecipe(SlimeSpawnerRecipe);
        Bukkit.getServer().addRecipe(EndermanSpawnerRecipe);
        Bukkit.getServer().addRecipe(VillagerSpawnerRecipe);
        
	}
	
	protected void initCommands() {
		
		// getCommand returns null for a name that is not declared in the plugin's descriptor, so
		// "xreload" must be listed there for ReloadCmd to be bound.
		getCommand("xreload").setExecutor(new ReloadCmd());
		
	}

	/**
	 * Builds a fresh Conf; initStruture calls load on this field, so this must run first.
	 */
	protected void initInstance() {
		
		conf = new Conf();
	}
	
	protected void initStruture() {
		// Runs before items, recipes, commands and listeners are set up, so they all start after
		// the configuration has been loaded.
		conf.load();
	}
	
	/**
	 * Each listener is registered with this plugin as its owner, so Bukkit drops its handlers when
	 * the plugin is disabled.
	 */
	protected void initListeners() {
		
		Bukkit.getServer().getPluginManager().registerEvents(new SpawnerBreakListen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SpawnerBreakGive(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SpawnerCraftListen(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SpawnerPlaceListen(), this);
	}

	/**
	 * The step order is required: conf must be created before it is loaded, and the spawner stacks
	 * must be built before the recipes that use them. Commands and listeners come last, after the
	 * items and recipes exist.
	 */
	@Override
	public void onEnable() {
		
		initInstance();
		initStruture();
		initMetaData();
		initSpawnerRecipes();
		initCommands();
		initListeners();
	}
}
