// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
	/**
	 * Returns a Firework whatever class is asked for, unlike Bukkit, which spawns that type.
	 */
	public Firework spawn(Location location, Class<?> type) { return new Firework(); }
}
