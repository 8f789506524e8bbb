// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionType {
    STRONG_STRENGTH, STRONG_SWIFTNESS, LONG_SWIFTNESS, LONG_FIRE_RESISTANCE, STRONG_TURTLE_MASTER, LONG_TURTLE_MASTER
}
