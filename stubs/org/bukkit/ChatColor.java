// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colours exist here.
	 */
	BLUE, GOLD, LIGHT_PURPLE;

	@Override
	public String toString() {
		return "\u00a7" + "96d".charAt(this.ordinal());
	}
}
