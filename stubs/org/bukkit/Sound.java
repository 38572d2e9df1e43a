// Bukkit stand-in
package org.bukkit;

public enum Sound { ENDERMAN_TELEPORT, HURT_FLESH, ANVIL_LAND }
