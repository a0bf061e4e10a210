// Bukkit stand-in.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    public String message;
    public boolean cancelled;
    public String getMessage() { return message; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
