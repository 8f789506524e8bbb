// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public record MerchantRecipe(ItemStack result, int maxUses, List<ItemStack> ingredients) {
    public MerchantRecipe(ItemStack result, int maxUses) { this(result, maxUses, new ArrayList<>()); }
    /**
     * No two-ingredient limit, unlike Bukkit.
     */
    public void addIngredient(ItemStack item) { ingredients.add(item); }

    @Override
    public String toString() { return ingredients + " -> " + result + ", max uses " + maxUses; }
}
