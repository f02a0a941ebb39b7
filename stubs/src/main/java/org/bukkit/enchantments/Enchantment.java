// Stand-in for the Bukkit API: the one enchantment the plug-in checks.
package org.bukkit.enchantments;

public enum Enchantment {
	SILK_TOUCH
}
