// Stand-in for the Bukkit API: the mobs the plug-in uses.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only these mobs exist here; Bukkit's enum has many more.
	 */
	CHICKEN, COW, SHEEP, PIG, ZOMBIE, SKELETON, CREEPER, SPIDER, BLAZE, SLIME, ENDERMAN, VILLAGER, IRON_GOLEM
}
