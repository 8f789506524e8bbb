// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionType;

/**
 * A class here; Bukkit's PotionMeta is an interface.
 */
public class PotionMeta {
    private PotionType basePotionType;

    public void setBasePotionType(PotionType basePotionType) { this.basePotionType = basePotionType; }

    @Override
    public String toString() { return basePotionType == null ? "" : " " + basePotionType; }
}
