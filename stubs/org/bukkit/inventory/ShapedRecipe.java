// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapedRecipe(NamespacedKey key, ItemStack result, List<String> shape, Map<Character, Material> ingredients) {
    public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>(), new TreeMap<>()); }
    /**
     * Appends rows without checks, unlike Bukkit, which replaces and validates the shape.
     */
    public void shape(String... rows) { shape.addAll(List.of(rows)); }
    public void setIngredient(char symbol, Material material) { ingredients.put(symbol, material); }
}
