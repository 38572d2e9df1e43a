// Bukkit stand-in
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {
    public int getBlockY() { return (int) Math.floor(getY); }
}
