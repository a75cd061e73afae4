/*
 * Runs the stub server in process against a temporary plugins folder and compares what the plugin
 * prints for scripted joins.
 */
package com.lorlavio;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class JoinActionTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Captures stdout as UTF-8 while Bukkit.main runs, so every line the stub server prints is
	 * compared as text.
	 */
	String run(String players) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// After the root folder, 'Steve Steve Alex-' joins Steve as new, then Steve again as
		// returning, then Alex as offline.
		Bukkit.main((plugins.getRoot() + " " + players).split(" "));
		System.setOut(console);
		return printed.toString("UTF-8");
	}

	@Test
	public void newPlayerGetsEveryActionReturningOrDeniedPlayerNone() throws Exception {
		assertEquals("broadcast: \u00A7eWelcome \u00A7aSteve!\nconsole: give Steve bread 5\nto Steve: \u00A76Have fun, Steve!\n"
				+ "firework: flicker true trail true STAR GREEN fade ORANGE power 1\n".repeat(2)
				+ "firework: flicker true trail true BURST RED fade AQUA power 1\n".repeat(2)
				+ "HAPPY_VILLAGER at 0.0 64.0 0.0\nHAPPY_VILLAGER at 0.0 65.0 0.0\nHAPPY_VILLAGER at 0.0 66.0 0.0\n",
				run("Steve Steve Alex-"));
	}

	@Test
	public void configSwitchingAllOffStopsEveryAction() throws Exception {
		// Written before run, so saveDefaultConfig finds the file and leaves these settings in
		// place.
		Files.writeString(plugins.newFolder("JoinAction").toPath().resolve("config.yml"),
				"{BroadcastNewPlayerEnable: false, FirstJoinMessageEnable: false, FirstJoinFireWorkEnable: false, FirstJoinAuraEnable: false}");
		assertEquals("", run("Steve"));
	}
}
