/*
 * Creates the Coins table first, then registers a chat listener and a join listener with the
 * plugin manager so Bukkit hands those events to them.
 */
package de.evsatix;

import de.evsatix.api.CoinsAPI;
import de.evsatix.listener.ChatListener;
import de.evsatix.listener.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Evsatix extends JavaPlugin {

    @Override
    public void onEnable() {
        CoinsAPI.connect();
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
        Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
    }
}
