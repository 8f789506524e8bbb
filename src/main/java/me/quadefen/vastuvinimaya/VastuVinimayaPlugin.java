/*
 * When a diamond block is placed, nearby villagers with no profession or nitwits become a named,
 * level-5 leatherworker with a fixed custom trade list, and each one is removed an hour later. On
 * enable the plugin registers itself as the event listener and adds a shaped cobweb recipe.
 * createTrades builds a fresh list for each converted villager, mixing inline recipes with helpers
 * that each build one splash-potion trade.
 */
package me.quadefen.vastuvinimaya;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionType;

public class VastuVinimayaPlugin extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // The class is both plugin and listener, so this registration is what lets
        // onDiamondBlockPlace receive BlockPlaceEvent.
        Bukkit.getPluginManager().registerEvents(this, this);
        registerCobwebRecipe();
    }

    @EventHandler
    public void onDiamondBlockPlace(BlockPlaceEvent e) {
        Block block = e.getBlockPlaced();
        // Cancelled placements are skipped, so a block that another handler blocked never converts
        // villagers.
        if (e.isCancelled() || block.getType() != Material.DIAMOND_BLOCK) return;

        Location loc = block.getLocation();
        // The box reaches 5 blocks in each direction from the block's location, and every matching
        // villager inside it is converted, not just the first.
        for (Entity entity : loc.getWorld().getNearbyEntities(loc, 5, 5, 5)) {
            // Converted villagers become leatherworkers, so another diamond block placed nearby
            // does not match them again.
            if (entity instanceof Villager villager &&
                    (villager.getProfession() == Villager.Profession.NONE ||
                            villager.getProfession() == Villager.Profession.NITWIT)) {
                setupVastuVillager(villager);
            }
        }
    }

    private void setupVastuVillager(Villager villager) {
        villager.setProfession(Villager.Profession.LEATHERWORKER);
        villager.setCustomName(ChatColor.GOLD + "Vastu Vinimaya");
        villager.setCustomNameVisible(true);
        // Recipes are applied last, after profession and level, so the villager ends up with this
        // custom list.
        villager.setVillagerLevel(5);
        villager.setRecipes(createTrades());

        // 20 ticks per second × 60 × 60 = 72,000 ticks, one hour at the normal tick rate; the
        // isDead check skips villagers that have already died.
        Bukkit.getScheduler().runTaskLater(this, () -> {
            if (!villager.isDead()) villager.remove();
        }, 20 * 60 * 60);
    }

    private List<MerchantRecipe> createTrades() {
        List<MerchantRecipe> trades = new ArrayList<>();

        // Every trade uses 9999 as its max uses; this one gives 2 gold ingots for 3 emeralds.
        MerchantRecipe gold = new MerchantRecipe(new ItemStack(Material.GOLD_INGOT, 2), 9999);
        gold.addIngredient(new ItemStack(Material.EMERALD, 3));
        trades.add(gold);

        trades.add(strength2());
        trades.add(speed2());
        trades.add(speedLong());
        trades.add(fireResLong());

        // Priced in emerald blocks: a totem costs 16 and an enchanted golden apple 32.
        MerchantRecipe totem = new MerchantRecipe(new ItemStack(Material.TOTEM_OF_UNDYING, 1), 9999);
        totem.addIngredient(new ItemStack(Material.EMERALD_BLOCK, 16));
        trades.add(totem);

        MerchantRecipe gap = new MerchantRecipe(new ItemStack(Material.ENCHANTED_GOLDEN_APPLE), 9999);
        gap.addIngredient(new ItemStack(Material.EMERALD_BLOCK, 32));
        trades.add(gap);

        trades.add(turtleStrong());
        trades.add(turtleLong());

        MerchantRecipe blaze = new MerchantRecipe(new ItemStack(Material.BLAZE_ROD), 9999);
        blaze.addIngredient(new ItemStack(Material.EMERALD, 3));
        trades.add(blaze);

        return trades;
    }

    /**
     * Each potion helper follows the same steps and differs only in potion type and emerald price.
     * getItemMeta returns a copy, so setItemMeta must write the changed meta back or the potion
     * keeps no type.
     */
    private MerchantRecipe strength2() {
        ItemStack potion = new ItemStack(Material.SPLASH_POTION);
        PotionMeta meta = (PotionMeta) potion.getItemMeta();

        meta.setBasePotionType(PotionType.STRONG_STRENGTH);

        potion.setItemMeta(meta);

        MerchantRecipe r = new MerchantRecipe(potion, 9999);
        r.addIngredient(new ItemStack(Material.EMERALD, 7));
        return r;
    }

    private MerchantRecipe speed2() {
        ItemStack potion = new ItemStack(Material.SPLASH_POTION);
        PotionMeta meta = (PotionMeta) potion.getItemMeta();
        meta.setBasePotionType(PotionType.STRONG_SWIFTNESS);
        potion.setItemMeta(meta);

        MerchantRecipe r = new MerchantRecipe(potion, 9999);
        r.addIngredient(new ItemStack(Material.EMERALD, 6));
        return r;
    }

    private MerchantRecipe speedLong() {
        ItemStack potion = new ItemStack(Material.SPLASH_POTION);
        PotionMeta meta = (PotionMeta) potion.getItemMeta();
        meta.setBasePotionType(PotionType.LONG_SWIFTNESS);
        potion.setItemMeta(meta);

        MerchantRecipe r = new MerchantRecipe(potion, 9999);
        r.addIngredient(new ItemStack(Material.EMERALD, 5));
        return r;
    }

    private MerchantRecipe fireResLong() {
        ItemStack potion = new ItemStack(Material.SPLASH_POTION);
        PotionMeta meta = (PotionMeta) potion.getItemMeta();
        meta.setBasePotionType(PotionType.LONG_FIRE_RESISTANCE);
        potion.setItemMeta(meta);

        MerchantRecipe r = new MerchantRecipe(potion, 9999);
        r.addIngredient(new ItemStack(Material.EMERALD, 6));
        return r;
    }

    private MerchantRecipe turtleStrong() {
        ItemStack potion = new ItemStack(Material.SPLASH_POTION);
        PotionMeta meta = (PotionMeta) potion.getItemMeta();
        meta.setBasePotionType(PotionType.STRONG_TURTLE_MASTER);
        potion.setItemMeta(meta);

        MerchantRecipe r = new MerchantRecipe(potion, 9999);
        // The strong turtle master potion costs 38 emeralds, while the long one below costs 35.
        r.addIngredient(new ItemStack(Material.EMERALD, 38));
        return r;
    }

    private MerchantRecipe turtleLong() {
        ItemStack potion = new ItemStack(Material.SPLASH_POTION);
        PotionMeta meta = (PotionMeta) potion.getItemMeta();
        meta.setBasePotionType(PotionType.LONG_TURTLE_MASTER);
        potion.setItemMeta(meta);

        MerchantRecipe r = new MerchantRecipe(potion, 9999);
        r.addIngredient(new ItemStack(Material.EMERALD, 35));
        return r;
    }

    private void registerCobwebRecipe() {
        ItemStack cobweb = new ItemStack(Material.COBWEB);
        // The key is namespaced to this plugin, so the recipe's id is this plugin's namespace with
        // the name vastu_cobweb.
        ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(this, "vastu_cobweb"), cobweb);
        // The spaces are empty slots, so five strings laid in an X shape craft one cobweb.
        recipe.shape("S S", " S ", "S S");
        recipe.setIngredient('S', Material.STRING);
        Bukkit.addRecipe(recipe);
    }

}
