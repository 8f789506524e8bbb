// Stand-in for the Bukkit API: the server, and a start: BLOCK PROFESSION@x,y,z ...
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Bukkit server;
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();
    private long tick;

    public Bukkit() { server = this; }
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getScheduler() { return server; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            // Handlers run in reflection order with no priority, unlike Bukkit, which orders them
            // by EventPriority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Tasks are keyed by the Runnable, so scheduling the same one twice keeps only the later
     * delay, unlike Bukkit, which runs each scheduled task.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable body, long delay) { tasks.put(body, tick + delay); }

    public void advance(long ticks) {
        tick += ticks;
        List<Runnable> due = tasks.keySet().stream().filter(t -> tasks.get(t) <= tick).toList();
        tasks.keySet().removeAll(due);
        due.forEach(Runnable::run);
    }

    public static void addRecipe(ShapedRecipe recipe) {
        if (server.recipes.putIfAbsent(recipe.key(), recipe) != null) {
            throw new IllegalStateException("Duplicate recipe " + recipe.key());
        }
    }

    public Collection<ShapedRecipe> getRecipes() { return recipes.values(); }

    public List<Entity> start(String... args) throws Exception {
        JavaPlugin.load();
        World world = new World();
        for (int i = 1; i < args.length; i++) {
            String[] v = args[i].split("[@,]");
            new Villager(new Location(world, Double.parseDouble(v[1]), Double.parseDouble(v[2]),
                    Double.parseDouble(v[3])), Villager.Profession.valueOf(v[0]));
        }
        callEvent(new BlockPlaceEvent(new Block(Material.valueOf(args[0]), new Location(world, 0, 0, 0)), false));
        return world.getEntities();
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit();
        List<Entity> villagers = server.start(args);
        server.advance(72000);
        for (int i = 1; i < args.length; i++) {
            Entity villager = villagers.get(i - 1);
            System.out.println(args[i] + (villager.isDead() ? " (gone an hour later): " : ": ") + villager);
        }
        server.getRecipes().forEach(System.out::println);
    }
}
