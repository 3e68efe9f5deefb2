// Stand-in for the Bukkit API.
package org.bukkit;

public record World(String getName) {

	public Location getSpawnLocation() {
		// Every spawn is at y 64, unlike Bukkit's per-world spawn.
		return new Location(this, 64);
	}
}
