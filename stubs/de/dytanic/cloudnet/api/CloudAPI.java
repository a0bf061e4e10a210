// CloudNet stand-in.
package de.dytanic.cloudnet.api;

import de.dytanic.cloudnet.lib.player.CloudPlayer;
import de.dytanic.cloudnet.lib.player.permission.PermissionPool;
import java.util.*;

public class CloudAPI {
    public static final Map<UUID, String> groupPrefixes = new HashMap<>();
    /**
     * A new object each call, unlike CloudNet's single shared instance.
     */
    public static CloudAPI getInstance() { return new CloudAPI(); }
    public String getServerId() { return System.getProperty("cloudnet.serverid", "Lobby-1"); }
    public CloudPlayer getOnlinePlayer(UUID uniqueId) { return new CloudPlayer(groupPrefixes.get(uniqueId)); }
    public PermissionPool getPermissionPool() { return new PermissionPool(); }
}
