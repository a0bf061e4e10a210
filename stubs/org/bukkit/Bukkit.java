// Bukkit stand-in and the server: enables the plug-in in plugin.yml, runs the README's lines.
package org.bukkit;

import de.dytanic.cloudnet.api.CloudAPI;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    public static Collection<? extends Player> getOnlinePlayers() { return players.values(); }

    /**
     * Ignores the plugin argument and puts listeners in one static list; Bukkit ties each listener
     * to its plugin.
     */
    public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }

    public static void main(String[] args) throws Exception {
        Properties pluginYml = new Properties();
        pluginYml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(pluginYml.getProperty("main")).newInstance()).onEnable();
        for (Scanner scanner = new Scanner(System.in, "UTF-8"); scanner.hasNextLine(); ) {
            String line = scanner.nextLine();
            String message = line.startsWith("join ") ? join(line.split(" ")) : chat(line.split(": ", 2));
            if (message != null) {
                players.values().forEach(player -> player.sendMessage(message));
            }
        }
    }

    private static String join(String[] words) throws Exception {
        PlayerJoinEvent event = new PlayerJoinEvent();
        event.player = new Player() {
            public String getName() { return words[1]; }
            public boolean hasPermission(String name) { return Arrays.asList(words).lastIndexOf(name) > 2; }
        };
        event.joinMessage = words[1] + " joined";
        players.put(words[1], event.player);
        CloudAPI.groupPrefixes.put(event.player.getUniqueId(), words[2]);
        return fire(event).joinMessage;
    }

    private static String chat(String[] words) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent();
        event.player = players.get(words[0]);
        event.message = words[1];
        return fire(event).cancelled ? null : "<" + words[0] + "> " + words[1];
    }

    private static <E> E fire(E event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        return event;
    }
}
