/*
 * Cancels damage of one cause to one player until a stored epoch-millisecond deadline:
 * addTempImmunity files the deadline under a list of player and cause, and onDamage, once register
 * has hooked it in, looks up an equal list for each damage event.
 */
package me.midadex.avspawn;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DCMain implements Listener {


    private static Map<Object, Long> immunity = new HashMap<>();


    public static void register(JavaPlugin plugin) {
        plugin.getServer().getPluginManager().registerEvents(new DCMain(), plugin);
    }

    public static void addTempImmunity(Player p, EntityDamageEvent.DamageCause cause, long until) {
        immunity.put(Arrays.asList(p, cause), until);
    }

    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        // A missing key gives 0, so damage without a stored deadline is never cancelled; a later
        // deadline for the same pair replaces the earlier one.
        if (immunity.getOrDefault(Arrays.asList(e.getEntity(), e.getCause()), 0L) > System.currentTimeMillis()) {
            e.setCancelled(true);
        }
    }


}
