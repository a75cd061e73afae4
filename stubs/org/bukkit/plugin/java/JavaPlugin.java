// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;

	File configFile() { return new File(dataFolder, "config.yml"); }
	public void onEnable() {}

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try { if (!configFile().exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath()); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public FileConfiguration getConfig() {
		// Rereads the file on every call and adds no jar defaults, unlike Bukkit's cached config.
		try { return new FileConfiguration(new Yaml().load(Files.readString(configFile().toPath()))); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
