// Bukkit stand-in: a fall; cancelling it prints "safe".
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public record EntityDamageEvent(Player getEntity) {
    public enum DamageCause { FALL }
    /**
     * Always FALL, unlike Bukkit.
     */
    public DamageCause getCause() { return DamageCause.FALL; }
    public void setCancelled(boolean cancel) { getEntity.sendMessage(cancel ? "safe" : "hurt"); }
}
