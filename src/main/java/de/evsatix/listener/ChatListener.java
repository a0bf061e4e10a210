/*
 * Takes over chat delivery on every server whose id does not start with "BedWars". It builds the
 * chat lines as components, each showing the group prefix, the name and the message, with a hover
 * that gives the time the message was sent. The version with colour codes converted goes out only
 * if the sender holds evsatix.chat.color. If a message contains "@Name" for an online player other
 * than the sender, that player gets a copy with the tag highlighted and a piston sound, while
 * everyone else gets the normal version.
 */
package de.evsatix.listener;

import de.dytanic.cloudnet.api.CloudAPI;
import de.evsatix.api.EvsatixAPI;
import de.evsatix.api.EvsatixPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent event) {

        Player player = event.getPlayer();
        String message = event.getMessage();

        // Separator between the player name and the message text, written in legacy colour codes.
        String backformat = " §8» §7";
        String PREFIX = EvsatixAPI.getPrefix("§6Chat");
        Player taggedPlayer = null;

        // On BedWars servers the event is returned without being cancelled, so Bukkit delivers the
        // message the normal way.
        if (CloudAPI.getInstance().getServerId().startsWith("BedWars")) return;

        // Cancelling stops the vanilla broadcast, so recipients see only the components built
        // below.
        event.setCancelled(true);

        // The send time, for example 14:05:09, is computed once and shown in every hover built
        // here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date();
        String stringData = simpleDateFormat.format(date);

        // Turning "&" into "§" makes legacy colour codes render. This version is only sent when
        // the sender has evsatix.chat.color.
        TextComponent textComponent = new TextComponent(TextComponent.fromLegacyText(
                EvsatixPlayer.getGroupPrefix(player.getUniqueId()) + player.getName() + backformat + message.replace("&", "§")));
        HoverEvent hoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] {
                new TextComponent(PREFIX + "§7Nachricht geschrieben um §8» §e" + stringData) });
        textComponent.setHoverEvent(hoverEvent);

        // The same line without the & replacement, so a sender lacking the permission shows &
        // characters as typed.
        TextComponent noreplacetextComponent = new TextComponent(TextComponent.fromLegacyText(
                EvsatixPlayer.getGroupPrefix(player.getUniqueId()) + player.getName() + backformat + message));
        HoverEvent noreplacehoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] {
                new TextComponent(PREFIX + "§7Nachricht geschrieben um §8» §e" + stringData) });
        noreplacetextComponent.setHoverEvent(noreplacehoverEvent);

        // This is a plain substring test. When several names match, the last one in iteration
        // order wins, and a tag like "@Alexander" also matches a player named "Alex".
        for (Player onlineplayers : Bukkit.getOnlinePlayers()) {
            if (message.contains("@" + onlineplayers.getName())) {
                taggedPlayer = onlineplayers;
            }
        }

        if (taggedPlayer != null) {
            // When the sender tags themselves, they get only a notice and the message is not
            // broadcast.
            if (taggedPlayer != event.getPlayer()) {
                // Wraps the tag in aqua and then returns to grey, so "hi @Max" becomes "hi
                // §b@Max§7". & codes are not converted in this version.
                String finalmessage = message.replace("@" + taggedPlayer.getName(), "§b@" + taggedPlayer.getName() + "§7");
                Player finalTaggedPlayer = taggedPlayer;

                TextComponent TaggedtextComponent = new TextComponent(TextComponent.fromLegacyText(
                        EvsatixPlayer.getGroupPrefix(player.getUniqueId()) + player.getName() + backformat + finalmessage));
                HoverEvent TaggedhoverEvent = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new BaseComponent[] {
                        new TextComponent(PREFIX + "§7Nachricht geschrieben um §8» §e" + stringData) });
                TaggedtextComponent.setHoverEvent(TaggedhoverEvent);

                Bukkit.getOnlinePlayers().forEach(onlineplayers -> {
                    if (onlineplayers == finalTaggedPlayer) {
                        onlineplayers.spigot().sendMessage(TaggedtextComponent);
                        finalTaggedPlayer.playSound(finalTaggedPlayer.getLocation(), Sound.PISTON_EXTEND, 1, 1);
                        // This return only ends the lambda call for the tagged player; iteration
                        // continues with the next online player.
                        return;
                    }else if(player.hasPermission("evsatix.chat.color")) {
                        onlineplayers.spigot().sendMessage(textComponent);
                    }else{
                        onlineplayers.spigot().sendMessage(noreplacetextComponent);
                    }
                });
            }else{
                player.sendMessage(PREFIX + "§7Du kannst dich nicht Selber Taggen§8!");
            }
        }else{
            // With no tag, every online player, the sender included, gets the version chosen by
            // the sender's permission.
            Bukkit.getOnlinePlayers().forEach(onlineplayers -> {
                if(player.hasPermission("evsatix.chat.color")) {
                    onlineplayers.spigot().sendMessage(textComponent);
                }else{
                    onlineplayers.spigot().sendMessage(noreplacetextComponent);
                }
            });
        }
    }
}
