// CloudNet stand-in: prints whose name tag it sets.
package de.dytanic.cloudnet.bridge;

import org.bukkit.entity.Player;

public class CloudServer {
    public static CloudServer getInstance() { return new CloudServer(); }
    public void updateNameTags(Player player) { System.out.println("Tag " + player.getName()); }
}
