/*
 * Suppresses the join message and makes sure the joining player has a coins record whose traves
 * value is not negative. It then refreshes the CloudNet name tags of all online players, which
 * includes the newcomer.
 */
package de.evsatix.listener;

import de.dytanic.cloudnet.bridge.CloudServer;
import de.evsatix.api.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        event.setJoinMessage(null);

        if (!CoinsAPI.getCoinsPlayerExist(event.getPlayer().getUniqueId().toString())) {
            CoinsAPI.createCoinsPlayer(event.getPlayer());
        }

        // A negative value is reset to zero on every join. Values of zero or more are left
        // unchanged.
        if (CoinsAPI.getTraves(player.getUniqueId().toString()) < 0) {
            CoinsAPI.setTraves(player.getUniqueId().toString(), 0);
        }

        Bukkit.getOnlinePlayers().forEach(onlineplayers -> CloudServer.getInstance().updateNameTags(onlineplayers));

    }
}
