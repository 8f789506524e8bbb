/*
 * Drives the plugin through the stub server: each start loads plugin.yml, enables the plugin,
 * spawns the listed villagers and places the named block at the origin. Tests check the cobweb
 * recipe, which villagers a diamond block turns into level 5 traders, and their removal after an
 * hour.
 */
package me.quadefen.vastuvinimaya;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.jupiter.api.Test;

class VastuVinimayaPluginTest {
    /**
     * Each new Bukkit becomes the static server, and JUnit's per-method test instances give each
     * test its own server.
     */
    private final Bukkit server = new Bukkit();

    @Test
    void loadsFromPluginYmlAndRegistersCobwebRecipe() throws Exception {
        server.start("STONE");
        assertEquals("[ShapedRecipe[key=vastuvinimaya:vastu_cobweb, result=1 COBWEB, shape=[S S,  S , S S], "
                + "ingredients={S=STRING}]]",
                server.getRecipes().toString());
    }

    @Test
    void onlyDiamondBlockTurnsIdleVillagersInTheBoxIntoTraders() throws Exception {
        // Per the assertions below, the NONE and the NITWIT change, while the FARMER and the NONE
        // at 6,0,0 do not.
        List<Entity> villagers = server.start("DIAMOND_BLOCK", "NONE@2,0,2", "NITWIT@5,5,-5", "FARMER@1,0,1",
                "NONE@6,0,0");
        // Stripping ', max uses 9999' checks every trade's limit at once, since any other limit
        // would leave its suffix and fail.
        assertEquals(String.join("\n  [", "LEATHERWORKER " + ChatColor.GOLD + "Vastu Vinimaya (shown) level 5",
                "3 EMERALD] -> 2 GOLD_INGOT", "7 EMERALD] -> 1 SPLASH_POTION STRONG_STRENGTH",
                "6 EMERALD] -> 1 SPLASH_POTION STRONG_SWIFTNESS", "5 EMERALD] -> 1 SPLASH_POTION LONG_SWIFTNESS",
                "6 EMERALD] -> 1 SPLASH_POTION LONG_FIRE_RESISTANCE", "16 EMERALD_BLOCK] -> 1 TOTEM_OF_UNDYING",
                "32 EMERALD_BLOCK] -> 1 ENCHANTED_GOLDEN_APPLE", "38 EMERALD] -> 1 SPLASH_POTION STRONG_TURTLE_MASTER",
                "35 EMERALD] -> 1 SPLASH_POTION LONG_TURTLE_MASTER", "3 EMERALD] -> 1 BLAZE_ROD"),
                villagers.get(0).toString().replace(", max uses 9999", ""));
        assertEquals(villagers.get(0).toString(), villagers.get(1).toString());
        assertEquals("FARMER null level 1", villagers.get(2).toString());
        // A cancelled place must leave this villager as NONE.
        server.callEvent(new BlockPlaceEvent(new Block(Material.DIAMOND_BLOCK, villagers.get(3).getLocation()), true));
        assertEquals("NONE null level 1", villagers.get(3).toString());
        // The fresh Bukkit has a new recipe map, so loading the plugin again cannot hit the
        // duplicate check.
        assertEquals("[NONE null level 1]", new Bukkit().start("STONE", "NONE@1,0,1").toString());
    }

    @Test
    void tradersLeaveAfterAnHour() throws Exception {
        Entity villager = server.start("DIAMOND_BLOCK", "NONE@0,0,0").get(0);
        // 72000 ticks is an hour at 20 ticks a second.
        server.advance(71999);
        assertFalse(villager.isDead());
        server.advance(1);
        assertTrue(villager.isDead());
    }
}
