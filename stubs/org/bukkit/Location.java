// Bukkit API stand-in.
package org.bukkit;

public record Location(World world, double getX, double getY, double getZ) {}
