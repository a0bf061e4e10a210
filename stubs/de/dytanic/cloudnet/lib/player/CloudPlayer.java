// CloudNet stand-in.
package de.dytanic.cloudnet.lib.player;

import de.dytanic.cloudnet.lib.player.permission.PermissionEntity;

public class CloudPlayer {
    private final String prefix;
    public CloudPlayer(String prefix) { this.prefix = prefix; }
    /**
     * Builds a new entity from the prefix on each call, unlike CloudNet, which returns the
     * player's stored one.
     */
    public PermissionEntity getPermissionEntity() { return new PermissionEntity(prefix); }
}
