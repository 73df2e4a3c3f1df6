// A stand-in for a BungeeCord proxy, over the real bungeecord-api.
package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.event.ServerDisconnectEvent;
import net.md_5.bungee.api.plugin.PluginManager;
import org.mockito.Mockito;

public class StandInProxy {
    private final Map<String, ProxiedPlayer> players = new HashMap<>();
    private final PluginManager plugins;
    public StandInProxy(File folder) {
        ProxyServer proxy = Mockito.mock(ProxyServer.class);
        ProxyServer.setInstance(proxy);
        Mockito.when(proxy.getLogger()).thenReturn(Logger.getGlobal());
        plugins = new PluginManager(proxy);
        Mockito.when(proxy.getPluginManager()).thenReturn(plugins);
        Mockito.when(proxy.getPlayers()).thenAnswer(i -> List.copyOf(players.values()));
        plugins.detectPlugins(folder);
        plugins.loadPlugins();
        plugins.enablePlugins();
    }
    public boolean connect(String name, String ip) {
        ProxiedPlayer p = Mockito.mock(ProxiedPlayer.class);
        Mockito.when(p.getAddress()).thenReturn(new InetSocketAddress(ip, 25565));
        Mockito.doAnswer(i -> { System.out.println(name + " disconnected: " + i.getArgument(0)); return players.remove(name); })
            .when(p).disconnect(Mockito.anyString());
        players.put(name, p);
        // Fires only ServerConnectEvent with a mock server, unlike BungeeCord, whose login also
        // fires PreLoginEvent, LoginEvent and PostLoginEvent.
        if (!plugins.callEvent(new ServerConnectEvent(p, Mockito.mock(ServerInfo.class))).isCancelled()) return true;
        players.remove(name);
        return false;
    }
    /**
     * Fires only ServerDisconnectEvent, not BungeeCord's PlayerDisconnectEvent.
     */
    public void disconnect(String name) { plugins.callEvent(new ServerDisconnectEvent(players.remove(name), Mockito.mock(ServerInfo.class))); }
    public static void main(String[] args) {
        StandInProxy proxy = new StandInProxy(new File(args[0]));
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] a = in.nextLine().split(" ");
            if (a[0].equals("disconnect")) proxy.disconnect(a[1]);
            else System.out.println(a[1] + (proxy.connect(a[1], a[2]) ? " connected" : " refused"));
        }
    }
}
