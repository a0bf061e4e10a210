// CloudNet stand-in.
package de.dytanic.cloudnet.lib.player.permission;

public class PermissionPool {}
