/*
 * Fetches an online player's highest permission group from CloudNet's pool and returns that
 * group's prefix.
 */
package de.evsatix.api;

import de.dytanic.cloudnet.api.CloudAPI;

import java.util.UUID;

public class EvsatixPlayer {

    public static String getGroupPrefix(UUID uuid) {
        return CloudAPI.getInstance().getOnlinePlayer(uuid).getPermissionEntity()
                .getHighestPermissionGroup(CloudAPI.getInstance().getPermissionPool()).getPrefix();
    }
}
