// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	String effects = "";
	int power;

	public void addEffect(FireworkEffect effect) { effects += effect + " "; }
	/**
	 * No check here, while Bukkit rejects a negative power.
	 */
	public void setPower(int power) { this.power = power; }
	public String toString() { return effects + "power " + power; }
}
