// A stand-in for a Bukkit server and API, which no registry serves.
package org.bukkit;

import java.io.File;
import java.util.Properties;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public record Server(String getBukkitVersion, int getMaxPlayers, Player... getOnlinePlayers) {
    public static void main(String[] args) throws Exception {
        Player[] players = Stream.of(args).map(s -> s.split(","))
            .map(a -> new Player(a[0], Boolean.parseBoolean(a[1]), a[2])).toArray(Player[]::new);
        Properties yml = new Properties();
        // Reads plugin.yml as flat key: value properties, unlike Bukkit, which parses it as YAML.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(new Server("1.7.9-R0.2", 20, players), new File("plugins", yml.getProperty("name")));
        new File("plugins").mkdir();
        plugin.onEnable();
        Command command = () -> "showplayerinfo";
        plugin.onCommand(System.out::println, command, "showplayerinfo", new String[0]);
        for (Player p : players) plugin.onCommand(p, command, "showplayerinfo", new String[0]);
    }
}
