/*
 * Teleports a player who drops below a portal's y-level in its start world to the spawn point of
 * the paired end world, then sends the configured message. The constructor takes the config's
 * index-aligned lists and resolves each end world to a spawn location at the same index. Each move
 * event matches the player's world against the start names and compares the destination height.
 */
package com.briratra.voidportals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class VoidListener implements Listener {

	private VoidConfig config;
	private String voidMessage;
	private List<String> startList = new ArrayList<String>();
	private List<String> endList = new ArrayList<String>();
	private List<Double> yLevelList = new ArrayList<Double>();
	private List<Location> spawnList = new ArrayList<Location>();

	@EventHandler
	public void onPlayerFall(PlayerMoveEvent event) {
		int i = -1;

		Location loc = event.getTo();
		World world = loc.getWorld();
		double yLevel = loc.getY();

		// The lookup runs only below y 0. Loaded y-levels are at most -5, so no higher position
		// can trigger a teleport.
		if(yLevel < 0 ) {
			i = findPortal(world);
		}

		if(i > -1 && yLevel < yLevelList.get(i) && spawnList.get(i) != null) {
			event.getPlayer().teleport(spawnList.get(i));
			event.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + this.voidMessage);
		}
	}


	public VoidListener(VoidConfig conf) {
		this.config = conf;		
		this.voidMessage = this.config.getMessage();
		this.startList = this.config.getStartList();
		this.endList = this.config.getEndList();
		this.yLevelList = this.config.getYLevelList();

		// Spawn locations are resolved once here, so end worlds must already be loaded; an unknown
		// name leaves a null spawn and its portal is skipped.
		for(int i = 0; i < endList.size();i++) {
			World destination = Bukkit.getWorld(this.endList.get(i).toLowerCase());
			this.spawnList.add(destination == null ? null : destination.getSpawnLocation());
		}

	}

	/**
	 * Matching ignores case and returns the first hit, so if two portals share a start world, only
	 * the earlier one is used.
	 */
	private int findPortal(World world) {
		for(int i = 0; i< this.startList.size();i++) {
			if(world.getName().compareToIgnoreCase(this.startList.get(i)) == 0) {
				return i;
			}
		}
		return -1;
	}
}
