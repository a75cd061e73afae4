// Bukkit API stand-in.
package org.bukkit;

public class FireworkEffect {
	public enum Type { STAR, BURST }
	String chosen = "";

	public static FireworkEffect builder() { return new FireworkEffect(); }
	FireworkEffect choose(Object choice) { chosen += " " + choice; return this; }
	public FireworkEffect flicker(boolean flicker) { return choose("flicker " + flicker); }
	public FireworkEffect trail(boolean trail) { return choose("trail " + trail); }
	public FireworkEffect with(Type type) { return choose(type); }
	public FireworkEffect withColor(Color color) { return choose(color); }
	public FireworkEffect withFade(Color color) { return choose("fade " + color); }
	/**
	 * Returns the builder itself, while Bukkit builds a separate FireworkEffect.
	 */
	public FireworkEffect build() { return this; }
	public String toString() { return chosen.trim(); }
}
