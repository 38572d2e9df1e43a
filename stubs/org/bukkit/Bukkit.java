// Bukkit stand-in
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
    static Server server = new Server();
    public static Server getServer() { return server; }
    /**
     * Console messages go straight to standard output here rather than through Bukkit's server
     * console.
     */
    public static CommandSender getConsoleSender() { return System.out::println; }
}
