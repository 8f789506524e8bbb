// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
    Location getLocation();
    boolean isDead();
    void remove();
}
