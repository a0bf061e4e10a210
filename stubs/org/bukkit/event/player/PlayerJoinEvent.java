// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerJoinEvent extends PlayerEvent {
    public String joinMessage;
    public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
