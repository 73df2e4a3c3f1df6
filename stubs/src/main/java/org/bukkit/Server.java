// A stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

import org.bukkit.entity.Player;

public record Server(String getBukkitVersion, int getMaxPlayers, Player... getOnlinePlayers) {}
