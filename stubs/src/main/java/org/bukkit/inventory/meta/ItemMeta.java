// Stand-in for the Bukkit API: an item's meta, handed out as copies.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {
	private String name;

	public void setDisplayName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
