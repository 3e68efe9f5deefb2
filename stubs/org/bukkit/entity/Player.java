// Stand-in for the Bukkit API: a player that stands somewhere and prints what it is told.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player {

	private Location location;
	private String message;

	public Player(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return this.location;
	}

	public String getMessage() {
		return this.message;
	}

	/**
	 * Returns nothing and always moves, unlike Bukkit's, which returns whether it succeeded.
	 */
	public void teleport(Location location) {
		this.location = location;
	}

	public void sendMessage(String message) {
		this.message = message;
		System.out.println(message);
	}
}
