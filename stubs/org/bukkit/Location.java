// Stand-in for the Bukkit API.
package org.bukkit;

public record Location(World getWorld, double x, double y, double z) {
}
