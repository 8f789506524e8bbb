// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
    private final List<Entity> entities = new ArrayList<>();

    /**
     * A live list that keeps removed entities, unlike Bukkit's fresh list.
     */
    public List<Entity> getEntities() { return entities; }

    public List<Entity> getNearbyEntities(Location loc, double x, double y, double z) {
        return entities.stream().filter(e -> !e.isDead()
                && Math.abs(e.getLocation().x() - loc.x()) <= x
                && Math.abs(e.getLocation().y() - loc.y()) <= y
                && Math.abs(e.getLocation().z() - loc.z()) <= z).toList();
    }
}
