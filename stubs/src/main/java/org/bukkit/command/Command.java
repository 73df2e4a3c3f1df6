// A stand-in for the Bukkit API, which no registry serves.
package org.bukkit.command;

public interface Command {
    String getName();
}
