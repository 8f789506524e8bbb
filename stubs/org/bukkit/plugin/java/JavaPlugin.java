// Stand-in for the Bukkit API, with a loader of plugin.yml.
package org.bukkit.plugin.java;

import java.util.Properties;

public class JavaPlugin {
    private String name;

    public void onEnable() { }

    public String getName() { return name; }

    public static void load() throws Exception {
        Properties yml = new Properties();
        // Parsed as Java properties, not YAML, so only flat key: value lines work.
        yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.name = yml.getProperty("name");
        plugin.onEnable();
    }
}
