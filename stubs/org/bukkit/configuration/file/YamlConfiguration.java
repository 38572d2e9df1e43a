// Bukkit stand-in: keeps settings in memory, keyed by the file.
package org.bukkit.configuration.file;

import java.io.File;
import java.util.*;

public class YamlConfiguration {
    static Map<File, YamlConfiguration> files = new HashMap<>();
    Map<String, Object> values = new HashMap<>();
    /**
     * Never reads the file; each File maps to one shared in-memory object, unlike Bukkit.
     */
    public static YamlConfiguration loadConfiguration(File file) { return files.computeIfAbsent(file, f -> new YamlConfiguration()); }
    public void set(String path, Object value) { values.put(path, value); }
    public String getString(String path) { return Objects.toString(values.get(path), null); }
    public double getDouble(String path) { return ((Number) values.getOrDefault(path, 0)).doubleValue(); }
    public int getInt(String path) { return ((Number) values.getOrDefault(path, 0)).intValue(); }
}
