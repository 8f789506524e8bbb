// Stand-in for the Bukkit API: a villager joins its world when made.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.MerchantRecipe;

public class Villager implements Entity {
    public enum Profession { NONE, NITWIT, FARMER, LEATHERWORKER }

    private final Location location;
    private boolean dead;
    private Profession profession;
    private String customName;
    private boolean customNameVisible;
    private int villagerLevel = 1;
    private List<MerchantRecipe> recipes = List.of();

    public Villager(Location location, Profession profession) {
        this.location = location;
        this.profession = profession;
        location.getWorld().getEntities().add(this);
    }

    public Location getLocation() { return location; }
    public boolean isDead() { return dead; }
    /**
     * Only sets a flag; the villager stays in its world's list.
     */
    public void remove() { dead = true; }
    public Profession getProfession() { return profession; }
    public void setProfession(Profession profession) { this.profession = profession; }
    public void setCustomName(String customName) { this.customName = customName; }
    public void setCustomNameVisible(boolean customNameVisible) { this.customNameVisible = customNameVisible; }
    /**
     * No 1 to 5 range check, unlike Bukkit, which rejects other levels.
     */
    public void setVillagerLevel(int villagerLevel) { this.villagerLevel = villagerLevel; }
    public void setRecipes(List<MerchantRecipe> recipes) { this.recipes = List.copyOf(recipes); }

    @Override
    public String toString() {
        return profession + " " + customName + (customNameVisible ? " (shown)" : "") + " level " + villagerLevel
                + String.join("", recipes.stream().map(r -> "\n  " + r).toList());
    }
}
