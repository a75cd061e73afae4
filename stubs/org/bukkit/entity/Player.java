// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public record Player(String getName, boolean hasPlayedBefore, boolean isOnline) {
	public World getWorld() { return new World(); }
	/**
	 * Always 0, 64, 0 in a new World, unlike a live player's position.
	 */
	public Location getLocation() { return new Location(getWorld(), 0, 64, 0); }
	public void sendMessage(String message) { System.out.println("to " + getName + ": " + message); }
	public void playEffect(Location at, Effect effect, int data) { System.out.println(effect + " at " + at.getX() + " " + at.getY() + " " + at.getZ()); }
}
