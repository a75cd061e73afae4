// Bukkit API and server stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server;
	final List<Listener> listeners = new ArrayList<>();
	final Map<Long, List<Runnable>> tasks = new HashMap<>();
	long now;

	public static Bukkit getServer() { return server; }
	public static Bukkit getScheduler() { return server; }
	public static Bukkit getPluginManager() { return server; }
	public static void broadcastMessage(String message) { System.out.println("broadcast: " + message); }
	public static void dispatchCommand(ConsoleCommandSender sender, String command) { System.out.println("console: " + command); }
	public ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(now + delay, tick -> new ArrayList<>()).add(task); }

	void play(Object event, int ticks) throws Exception {
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		// Time advances only here, so a delayed task runs only if it falls due within these ticks.
		for (int i = 0; i < ticks; i++) tasks.getOrDefault(++now, List.of()).forEach(Runnable::run);
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(args[0], description.get("name"));
		plugin.onEnable();
		for (int i = 1; i < args.length; i++) {
			// Unlike a real server, each later argument joins a player: a repeat means played
			// before, and a trailing dash means offline.
			Player player = new Player(args[i].replace("-", ""), Arrays.asList(args).subList(1, i).contains(args[i]), !args[i].endsWith("-"));
			server.play(new PlayerLoginEvent(player), 40);
			if (player.isOnline()) server.play(new PlayerMoveEvent(player), 10);
		}
	}
}
