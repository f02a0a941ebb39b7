// Stand-in for the Bukkit API: an item, its meta and its enchantments.
package org.bukkit.inventory;

import java.util.EnumSet;
import java.util.Set;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private ItemMeta meta;
	private Set<Enchantment> enchantments = EnumSet.noneOf(Enchantment.class);

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		// Air gets an ItemMeta here; Bukkit gives null.
		return meta != null ? meta.clone() : type == Material.SPAWNER ? new BlockStateMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * Level is ignored; Bukkit throws IllegalArgumentException for an out-of-range level or
	 * unsuitable item.
	 */
	public void addEnchantment(Enchantment enchantment, int level) {
		enchantments.add(enchantment);
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return enchantments.contains(enchantment);
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack) super.clone();
			copy.enchantments = EnumSet.copyOf(enchantments);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return meta instanceof BlockStateMeta spawner
				? type + " " + ((CreatureSpawner) spawner.getBlockState()).getSpawnedType() : type.toString();
	}
}
