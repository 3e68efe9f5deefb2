// Stand-in for a Minecraft server and its plugin manager: moves a player to each "<world> <y>" read.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Returns this server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored; Bukkit ties each handler to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listeners.add(listener);
	}

	public JavaPlugin load(File plugins, String... worlds) throws Exception {
		Bukkit.getWorlds().clear();
		for (String world : worlds) {
			Bukkit.getWorlds().add(new World(world));
		}
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public Player move(String world, double y) throws Exception {
		Player player = new Player(new Location(Bukkit.getWorld(world), y));
		PlayerMoveEvent event = new PlayerMoveEvent(player, player.getLocation());
		// Handlers run in registration order, without Bukkit's EventPriority ordering.
		for (Listener listener : this.listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return player;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File("plugins"), args);
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			Location at = server.move(in.next(), in.nextDouble()).getLocation();
			System.out.println(at.getWorld().getName() + " " + at.getY());
		}
		plugin.onDisable();
	}
}
