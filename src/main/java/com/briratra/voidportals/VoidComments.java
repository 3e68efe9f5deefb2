/*
 * Copies the bundled comments.yml into the plugin's data folder when no copy exists there yet.
 */
package com.briratra.voidportals;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class VoidComments {

	private static File commentFile = null;

	public VoidComments(VoidPortals plugin) {
		commentFile = new File(plugin.getDataFolder(), "comments.yml");
		Bukkit.getLogger().info(ChatColor.BLUE + "WTF");
		if (!commentFile.exists()) {
			Bukkit.getLogger().info(ChatColor.BLUE + "comment file is being created");
			// This runs only when the file is missing, so the overwrite flag cannot replace a file
			// the user has edited.
			plugin.saveResource("comments.yml", true);
		}
	}
	
}
