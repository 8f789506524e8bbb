// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private PotionMeta meta = new PotionMeta();

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * Gives the stored object, unlike Bukkit, which returns a copy.
     */
    public PotionMeta getItemMeta() { return meta; }
    public void setItemMeta(PotionMeta meta) { this.meta = meta; }

    @Override
    public String toString() { return amount + " " + type + meta; }
}
