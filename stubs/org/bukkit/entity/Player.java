// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    String name; boolean op; Location location;
    public Player(String name, boolean op) { this.name = name; this.op = op; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    /**
     * Every permission follows op status here, unlike Bukkit's per-permission check.
     */
    public boolean hasPermission(String permission) { return op; }
    public void setHealth(double health) { sendMessage("health " + health); }
    public void teleport(Location l) { sendMessage("at " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ()); location = l; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    public void playSound(Location l, Sound sound, float volume, float pitch) { sendMessage(sound.name()); }
}
