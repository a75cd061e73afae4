/*
 * Plugin entry: onEnable stores the instance for getInstance, saves the default config, then
 * registers a JoinAction listener.
 */
package com.lorlavio;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static Main instance;
	public static Main getInstance() {
		return instance;
	}
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new JoinAction(), this);
	}
}
