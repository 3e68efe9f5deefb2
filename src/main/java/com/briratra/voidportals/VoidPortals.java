package com.briratra.voidportals;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Void Portals for minecraft
 *
 *open ended, configurable plugin that teleports players to a predetermined location
 */
public class VoidPortals extends JavaPlugin {

	@Override
	public void onEnable() {
		VoidConfig config = new VoidConfig(this);
		new VoidComments(this);
		// With disable set, no listener is registered and falling players are not moved.
		if (!config.getDisable()) {
			this.getServer().getPluginManager().registerEvents(new VoidListener(config), this);			
		}

	}

	@Override
	public void onDisable() {
	}

}
