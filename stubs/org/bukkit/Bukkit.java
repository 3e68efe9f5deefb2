// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public final class Bukkit {

	/**
	 * Held statically here; Bukkit asks its server instead.
	 */
	private static final List<World> worlds = new ArrayList<World>();

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static List<World> getWorlds() {
		return worlds;
	}

	public static World getWorld(String name) {
		return worlds.stream().filter(world -> world.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
