/*
 * Drives the LaunchPads plug-in through Server, which loads it and replays scripted player
 * actions, and checks the text printed to standard output. setUp deletes any old config, captures
 * System.out, loads and enables the plug-in, and builds one pad: a stone plate on a redstone block
 * at 0 64 0. play clears the capture first, so each result holds only its own script's output. set
 * edits the config text and then reloads it by command.
 */
package me.Brarazo.LaunchPads;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.*;

public class MainTest {
	final Path config = Paths.get("plugins/LaunchPads/config.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Server server = new Server();

	@Before
	public void setUp() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out));
		server.load(getClass().getClassLoader());
		play("Steve place REDSTONE_BLOCK 0 64 0\nSteve place STONE_PRESSURE_PLATE 0 65 0");
	}

	@After
	public void tearDown() throws Exception { Files.delete(config); }

	String play(String actions) throws Exception {
		out.reset();
		server.play(new Scanner(actions));
		return out.toString();
	}

	/**
	 * Yaw 180 gives Location's direction (-sin 180°, 0, cos 180°), whose tiny x prints as 0.0, so
	 * (0, 0, -1); padLaunches expects velocity (0, 1, -2) from y 66.
	 */
	String launch() throws Exception { return play("Steve step 0 65 0 180"); }

	void has(String text, String part) { assertTrue(text, text.contains(part)); }

	void set(String from, String to) throws Exception {
		// Replaces every occurrence of from in the raw text, so from must match the file exactly,
		// case included.
		Files.write(config, new String(Files.readAllBytes(config)).replace(from, to).getBytes());
		play("Steve grant launchpad.reloadcf\nSteve launchpadreloadcf");
	}

	@Test
	public void enableWritesConfig() throws Exception {
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(config));
	}

	@Test
	public void padLaunches() throws Exception {
		has(launch(), "Steve is launched with velocity (0.0, 1.0, -2.0) from (0.0, 66.0, 0.0)");
		set("permissions: false", "permissions: true");
		// With permissions on and no launchpads.use granted, stepping on the pad prints nothing at
		// all.
		assertEquals("", launch());
		play("Steve grant launchpads.use");
		has(launch(), "launched");
	}

	@Test
	public void soundFollowsConfig() throws Exception {
		has(launch(), "Steve hears BLOCK_PORTAL_TRIGGER at volume 3000.0 and pitch 3000.0");
		set("portal", "Bell");
		has(launch(), "BLOCK_BELL_USE");
		set("sound: true", "sound: FALSE");
		assertFalse(launch().contains("hears"));
	}

	@Test
	public void fireworkBursts() throws Exception {
		has(launch(), "A firework bursts at (0.0, 64.0, 0.0): [PURPLE BURST with trail] power 0");
		set("fireworks: true", "fireworks: false");
		assertFalse(launch().contains("firework"));
	}

	@Test
	public void damageSparedRightAfterLaunch() throws Exception {
		launch();
		has(play("Steve hurt"), "spared");
		// The test needs damage to stay unspared even after LIMIT is raised again below; LIMIT is
		// static, so its value also carries into later tests.
		Main.LIMIT = 0;
		has(play("Steve hurt"), "takes damage");
		Main.LIMIT = 3000;
		has(play("Steve hurt"), "takes damage");
	}

	@Test
	public void guardRemovesPlate() throws Exception {
		has(play("Alex place STONE_PRESSURE_PLATE 0 65 0"), "is STONE_PRESSURE_PLATE");
		set("anyonecanmake: true", "anyonecanmake: false");
		// The AIR line shows the denied plate was taken away, not only refused with a message.
		has(play("Alex place LIGHT_WEIGHTED_PRESSURE_PLATE 0 65 0"), "You do not have permission to create Launchpads!\nThe block at (0.0, 65.0, 0.0) is AIR");
		has(play("Alex grant launchpads.place\nAlex place STONE_PRESSURE_PLATE 0 65 0"), "is STONE_PRESSURE_PLATE");
	}

	@Test
	public void commandsNeedDeclarationAndPermission() throws Exception {
		assertTrue(play("Alex launchpadinfo").matches("(?s).*Title: LaunchPads.*Version: R-0.2.*Author: Jane Doe\n"));
		assertEquals("", play("Alex launchpadsounds\nAlex launchpadreload"));
		has(play("Alex grant launchpad.sounds\nAlex launchpadsounds"), "- Bounce");
		has(play("Alex grant launchpad.reload\nAlex launchpadreload"), "Plugin reloaded!");
	}

	@Test
	public void reloadcfAppliesEdit() throws Exception {
		Files.write(config, "launchpads: false".getBytes());
		has(launch(), "launched");
		set("", "");
		assertEquals("", launch());
	}

	@Test
	public void noLaunchOffAPad() throws Exception {
		// Neither a heavy plate with no redstone under it nor the redstone block itself counts as
		// a pad.
		play("Steve place REDSTONE_BLOCK 0 63 0\nSteve place HEAVY_WEIGHTED_PRESSURE_PLATE 5 65 5");
		assertEquals("", play("Steve step 0 64 0 0\nSteve step 5 65 5 0"));
	}
}
