// Stand-in for the Bukkit API: a plug-in's data folder, config.yml and bundled resources.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	/**
	 * Abstract here, so subclasses must define both; in Bukkit these are empty methods.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer() {
		return this.server;
	}

	public File getDataFolder() {
		return this.dataFolder;
	}

	public FileConfiguration getConfig() {
		try {
			if (this.config == null) {
				File file = new File(this.dataFolder, "config.yml");
				this.config = new FileConfiguration(new Yaml().load(file.exists() ? Files.readString(file.toPath()) : "{}"),
						new Yaml().load(this.getClass().getResourceAsStream("/config.yml")));
			}
			return this.config;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			this.dataFolder.mkdirs();
			Files.writeString(new File(this.dataFolder, "config.yml").toPath(), this.getConfig().saveToString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveResource(String name, boolean replace) {
		File file = new File(this.dataFolder, name);
		try {
			this.dataFolder.mkdirs();
			// An existing file is skipped silently when replace is false; Bukkit logs a warning
			// instead.
			if (replace || !file.exists()) {
				Files.copy(this.getClass().getResourceAsStream("/" + name), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
