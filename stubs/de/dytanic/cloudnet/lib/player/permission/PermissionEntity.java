// CloudNet stand-in.
package de.dytanic.cloudnet.lib.player.permission;

public class PermissionEntity {
    private final String prefix;
    public PermissionEntity(String prefix) { this.prefix = prefix; }
    /**
     * Ignores the pool, unlike CloudNet's ranked group lookup.
     */
    public PermissionGroup getHighestPermissionGroup(PermissionPool pool) { return new PermissionGroup(prefix); }
}
