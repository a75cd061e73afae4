// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Object values) {
	Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * Casts, so a number throws here, while Bukkit returns its text.
	 */
	public String getString(String path) { return (String) get(path); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? (List<String>) list : List.of(); }
}
