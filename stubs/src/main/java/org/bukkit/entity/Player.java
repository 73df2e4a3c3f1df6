// A stand-in for the Bukkit API, which no registry serves.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isOp, String getGameMode) implements CommandSender {
    public void sendMessage(String message) { System.out.println(getName + ": " + message); }
}
