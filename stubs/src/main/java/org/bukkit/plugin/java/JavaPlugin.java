// A stand-in for the Bukkit API, which no registry serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    public void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }
    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    /**
     * A class-named logger, unlike Bukkit, whose plugin logger prefixes the plugin name.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
}
