/*
 * Reads config.yml into parallel lists that describe the portals. On first run no config file
 * exists, so the names of the currently loaded worlds are written as defaults and saved before
 * anything is read. Each name in the portals list yields a start world, an end world and a clamped
 * y-level, all stored at the same index. Consumers rely on that shared index to pair the entries
 * up.
 */
package com.briratra.voidportals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class VoidConfig {
	/*
	 * class to handle configuration of file and first time setup of config
	 */
	

	private VoidPortals plugin;
	private File saveConf;
	private FileConfiguration config;

	private List<String> worldList = new ArrayList<String>();


	private List<String> portalList;



	private List<String> startList = new ArrayList<String>();
	private List<String> endList = new ArrayList<String>();
	private List<Double> yLevelList = new ArrayList<Double>(); 

	private String message;
	private Boolean disable;
	
	public VoidConfig(VoidPortals plugin) {
		this.plugin=plugin;
		this.config = this.plugin.getConfig();
		this.saveConf = new File(this.plugin.getDataFolder(),"config.yml");
		if (!this.saveConf.exists()) {
			Bukkit.getLogger().info(ChatColor.GOLD+"Creating void portals default configuration");
			this.setDefaults(); 
		}
		Bukkit.getLogger().info("Loading Void Portals Configuration File");
		this.loadConfig();
	}

	/**
	 * copyDefaults is enabled first so that the defaults added here are written into the saved
	 * file, and worldList is filled before it is stored under "worlds".
	 */
	private void setDefaults() { 
		this.config.options().copyDefaults(true);
		this.getWorlds(); //gets the worlds and adds them to the configuration file
		this.config.addDefault("worlds",this.worldList);

		this.config.getDefaults();
		this.plugin.saveConfig();
	}

	private void getWorlds() {
		List<World> worlds = Bukkit.getWorlds();
		for (int i=0;i<worlds.size();i++) {			
			this.worldList.add(worlds.get(i).getName());			
		}
	}

	private void loadConfig() {
		this.message = this.config.getString("voidportals.message");
		this.disable = this.config.getBoolean("voidportals.disable");
		// Replaces the list built during first-time setup with whatever the file holds.
		this.worldList = this.config.getStringList("worlds");
		this.portalList = this.config.getStringList("portals");
		for (int i=0;i<this.portalList.size();i++) {
			this.configLists(i);
		}

	}

	private void configLists(int i) {
		// Keys take the form voidportals.<portal name>.start or .end. A missing key yields null,
		// which is still added so the indices of all three lists stay aligned.
		String start = this.config.getString("voidportals."+this.portalList.get(i)+".start");
		String end = this.config.getString("voidportals."+this.portalList.get(i)+".end");
		Double yLevel =this.config.getDouble("voidportals."+this.portalList.get(i)+".y-level"); 
		this.startList.add(start);
		this.endList.add(end);
		// Clamps the value into the range -70 to -5. A missing y-level reads as 0 and becomes -5,
		// and -100 becomes -70.
		if (yLevel > -5.0) {
			yLevel = -5.0;
		}
		if (yLevel < -70.0) {
			yLevel = -70.0;
		}
		this.yLevelList.add(yLevel);

	}

	/**
	 * These getters return the internal list objects themselves, so every caller shares them.
	 */
	public List<String> getWorldList() {
		return worldList;
	}
	public List<String> getPortalList() {
		return portalList;
	}
	public List<String> getStartList() {
		return this.startList;
	}

	public List<String> getEndList() {
		return this.endList;
	}

	public List<Double> getYLevelList(){
		return this.yLevelList;
	}

	public Boolean getDisable() {
		return this.disable;
	}

	public String getMessage() {
		return this.message;
	}

}
