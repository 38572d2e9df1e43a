// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
    public String name;
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return new File("plugins", name); }
    public YamlConfiguration getConfig() { return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml")); }
    /**
     * Neither saving nor reloading touches disk here, unlike Bukkit; settings live only in memory.
     */
    public void saveConfig() {}
    public void reloadConfig() {}
    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
