/*
 * Drives the VoidPortals plug-in through the stub Server. Each test may write a config.yml into a
 * temporary plugins folder and enables the plug-in. It then moves a player and reads back the
 * player's world, height and last message. The cases cover the files written on first start, a
 * fall below a portal's y-level, the disable switch and the limits on y-levels.
 */
package com.briratra.voidportals;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VoidPortalsTest {

	/**
	 * The start world is written in capitals and still matches world, because world lookup by name
	 * ignores case.
	 */
	private static final String HOME = "home: {start: WORLD, end: world_end, y-level: -20}";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server server = new Server();

	// enables the plug-in with the worlds world and World_End, and this config.yml if any
	private VoidPortals start(String config) throws Exception {
		if (config != null) {
			Path data = Files.createDirectories(this.folder.getRoot().toPath().resolve("VoidPortals"));
			Files.writeString(data.resolve("config.yml"), config);
		}
		return (VoidPortals) this.server.load(this.folder.getRoot(), "world", "World_End");
	}

	// where a moved player ends and what the player is told
	private String move(String world, double y) throws Exception {
		Player player = this.server.move(world, y);
		return player.getLocation().getWorld().getName() + " " + player.getLocation().getY() + " " + player.getMessage();
	}

	@Test
	public void firstStartWritesConfigAndComments() throws Exception {
		Path data = this.start(null).getDataFolder().toPath();
		assertEquals("voidportals: {message: You fell through the void!, disable: false}\nportals: []\nworlds: [world, World_End]\n",
				Files.readString(data.resolve("config.yml")));
		Path comments = data.resolve("comments.yml");
		assertEquals(new String(this.getClass().getResourceAsStream("/comments.yml").readAllBytes()), Files.readString(comments));

		Files.writeString(comments, "# edited");
		// A second start must keep the edited comments.yml rather than copy the bundled one over
		// it again.
		this.start(null);
		assertEquals("# edited", Files.readString(comments));
	}

	@Test
	public void fallBelowPortalGoesToEndSpawn() throws Exception {
		this.start("{portals: [home, lost], voidportals: {lost: {start: World_End, end: nowhere}, " + HOME + "}}");
		// At -21 the player is below the home portal's y-level of -20. It lands at World_End's
		// spawn, height 64 in the stub World, with the message in light purple. At exactly -20 it
		// stays.
		assertEquals("World_End 64.0 " + ChatColor.LIGHT_PURPLE + "You fell through the void!", this.move("world", -21));
		assertEquals("world -20.0 null", this.move("world", -20));
		assertEquals("World_End -60.0 null", this.move("World_End", -60));
	}

	@Test
	public void disableMovesNobody() throws Exception {
		this.start("{portals: [home], voidportals: {disable: true, " + HOME + "}}");
		assertEquals("world -21.0 null", this.move("world", -21));
	}

	@Test
	public void yLevelIsClampedBetweenMinus70AndMinus5() throws Exception {
		VoidPortals plugin = this.start("{portals: [a, b, c], voidportals: {disable: true, a: {y-level: -2}, b: {y-level: -100}}}");
		// -2 is expected to come out as -5 and -100 as -70. c, which sets no y-level, is expected
		// to give -5 too.
		assertEquals(Arrays.asList(-5.0, -70.0, -5.0), new VoidConfig(plugin).getYLevelList());
	}
}
