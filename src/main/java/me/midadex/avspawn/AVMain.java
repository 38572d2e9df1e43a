/*
 * Keeps one spawn point in the plugin config and sends players there on /spawn, on join, and when
 * they drop to block Y -2 or lower in the spawn world. setFastSpawn writes the point, loadSpawn
 * sets the spawnWork flag once a world is stored, and getSpawn re-reads config.yml from disk on
 * every call. Each spawn teleport except the one on join first calls DCMain.addTempImmunity for
 * fall damage.
 */
package me.midadex.avspawn;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AVMain extends JavaPlugin implements Listener {


    /**
     * Set true by loadSpawn once a non-empty spawn world is stored; nothing here sets it back to
     * false.
     */
    private boolean spawnWork=false;


    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        try {
            loadSpawn();
        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage("No Spawn config please write /setspawn in the world");
        }
        DCMain.register(this);

    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) return true;
        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("spawn")) {
            // The expiry is the current time plus 5000 ms, so it ends five seconds from now.
            DCMain.addTempImmunity(p, EntityDamageEvent.DamageCause.FALL,System.currentTimeMillis()+5000);
            try {
                p.teleport(getSpawn());
            } catch (Exception e) {
                p.sendMessage("§cERROR spawn no found");
            }

            // The sound plays even when the teleport failed.
            p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5, 0.12f);

        }

        if (cmd.getName().equalsIgnoreCase("setspawn")) {
            if (p.hasPermission("setspawn.allow")) {
                setFastSpawn(p);
                p.sendMessage("§7Spawn saved!");
            } else {
                p.playSound(p.getLocation(), Sound.HURT_FLESH, 3, 0.111f);
            }
        }
        return true;
    }


    /**
     * Checks only the world key, not the coordinates. onMove keeps calling this until it sets the
     * flag.
     */
    public void loadSpawn() {
        String world = getConfig().getString("spawn.world");
        if (world != null && !world.isEmpty()) {
            spawnWork = true;
        }
    }

    /**
     * Use this to get Spawn Location to tp
     *
     * @return Location of spawn, or null on error
     */
    public Location getSpawn() {
        try {
            File f = new File(getDataFolder(), "config.yml");
            //Get file config
            YamlConfiguration config = YamlConfiguration.loadConfiguration(f);
            //Get World
            World w = Bukkit.getServer().getWorld(config.getString("spawn.world"));
            //Get axis
            double x = config.getDouble("spawn.x");
            double y = config.getDouble("spawn.y");
            double z = config.getDouble("spawn.z");
            // Yaw and pitch are read with getInt, so fractions are cut off: a saved yaw of 90.7
            // comes back as 90.
            float yaw = config.getInt("spawn.yaw");
            float pitch = config.getInt("spawn.pitch");

            return new Location(w, x, y, z, yaw, pitch);
        } catch (Exception ex) {
            return null;
        }


    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onMove(PlayerMoveEvent e) {
        // Until a spawn world is stored, each move event only re-checks the config and does
        // nothing else.
        if(!spawnWork){
            loadSpawn();
            return;
        }
        // World names are compared case-insensitively against the world getSpawn reads from disk.
        if (spawnWork&&e.getPlayer().getWorld().getName().equalsIgnoreCase(getSpawn().getWorld().getName())) {
            Player p = e.getPlayer();
            Location loc = p.getLocation();

            // getBlockY floors the Y value, so a player at Y -1.5 has block Y -2 and is sent back.
            if (loc.getBlockY() <= -2) {
                p.setHealth(20);
                DCMain.addTempImmunity(p, EntityDamageEvent.DamageCause.FALL,System.currentTimeMillis()+5000);
                try {
                    p.teleport(getSpawn());
                } catch (Exception ex) {


                }
            }
        }


    }



    public void setFastSpawn(Player p) {

        getConfig().set("spawn.world", p.getLocation().getWorld().getName());
        getConfig().set("spawn.x", p.getLocation().getX());
        getConfig().set("spawn.y", p.getLocation().getY());
        getConfig().set("spawn.z", p.getLocation().getZ());
        getConfig().set("spawn.yaw", p.getLocation().getYaw());
        getConfig().set("spawn.pitch", p.getLocation().getPitch());
        // Saving writes config.yml, which getSpawn reads directly, so a new spawn takes effect on
        // the next teleport.
        saveConfig();
        reloadConfig();
        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 5, 0.11f);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        try {
            // Every joining player is sent to spawn, and any failure is silently ignored.
            p.teleport(getSpawn());
        } catch (Exception ex) {


        }
    }


}
