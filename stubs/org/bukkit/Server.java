// Bukkit stand-in: the server; main plays typed lines, as README.md says.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    Map<String, World> worlds = new HashMap<>();
    List<Listener> listeners = new ArrayList<>();
    public World getWorld(String name) { return worlds.get(name); }
    /**
     * Returns the server itself, unlike Bukkit, whose plugin manager is a separate object.
     */
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Handlers run in listener registration order, ignoring the EventPriority by which Bukkit
     * orders them.
     */
    void call(Object event) throws Exception {
        for (var l : listeners)
            for (var m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
    }

    public static void main(String[] ops) throws Exception {
        Server s = Bukkit.getServer();
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.name = yml.getProperty("name");
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            Player p = players.computeIfAbsent(in.next(), n -> new Player(n, List.of(ops).contains(n)));
            String w = in.next(), c = w.substring(1);
            boolean joins = p.getLocation() == null;
            if (w.startsWith("/")) plugin.onCommand(joins ? Bukkit.getConsoleSender() : p, new Command(c), c, new String[0]);
            else if (w.equals("FALL")) s.call(new EntityDamageEvent(p));
            else {
                p.teleport(new Location(s.worlds.computeIfAbsent(w, World::new), in.nextDouble(), in.nextDouble(), in.nextDouble(), 0, 0));
                s.call(joins ? new PlayerJoinEvent(p) : new PlayerMoveEvent(p));
            }
        }
    }
}
