// CloudNet stand-in.
package de.dytanic.cloudnet.lib.player.permission;

public class PermissionGroup {
    private final String prefix;
    public PermissionGroup(String prefix) { this.prefix = prefix; }
    public String getPrefix() { return prefix; }
}
