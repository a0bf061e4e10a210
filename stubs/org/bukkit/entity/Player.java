// Bukkit stand-in: prints what the player is sent.
package org.bukkit.entity;

import java.util.UUID;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player {
    String getName();
    boolean hasPermission(String name);
    /**
     * Derived from the name here; Bukkit returns the account's stored UUID.
     */
    default UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }
    default void sendMessage(String message) { System.out.println(getName() + " « " + message); }
    default void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("♪ " + sound); }
    /**
     * Null here, unlike Bukkit.
     */
    default Location getLocation() { return null; }

    default Spigot spigot() {
        return new Spigot() {
            public void sendMessage(BaseComponent component) {
                Player.this.sendMessage(component.toLegacyText() + " [" + component.getHoverEvent().getValue()[0].toLegacyText() + "]");
            }
        };
    }

    class Spigot {
        public void sendMessage(BaseComponent component) {}
    }
}
