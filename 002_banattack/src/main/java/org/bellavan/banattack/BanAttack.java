/*
 * Throttles and blocks server connections per client IP, using in-memory state held under this
 * instance's lock by the synchronized handlers. Connects are checked against the ban list and a
 * join cooldown; accepted ones raise a per-IP counter that disconnects lower, then kick() scans
 * players.
 */
package org.bellavan.banattack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.event.ServerDisconnectEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.event.EventHandler;

public class BanAttack extends Plugin implements Listener{
private Map<String,Long> ips=new HashMap<>();
/**
 * Active connection count per IP, raised on accepted connects and lowered on disconnects.
 */
private Map<String,Integer> onIps=new HashMap<>();
private List<String> banips=new ArrayList<>();
@Override
public void onDisable() {
}
@Override
public void onEnable() {
getProxy().getPluginManager().registerListener(this, this);
}
@Override
public void onLoad() {
System.out.println("插件定制QQ: 100000000");
}
// Disconnects and bans every player whose IP has more than 5 active connections
public void kick() {
for (ProxiedPlayer p : getProxy().getPlayers()) {
String ip=p.getAddress().getHostString();
if(this.onIps.containsKey(ip)&&this.onIps.get(ip)>5) {
p.disconnect("");
this.banips.add(ip);
}
}
}
@EventHandler
public synchronized void onServerDisconnect(ServerDisconnectEvent e) {
ProxiedPlayer pp=e.getPlayer();
String ip=pp.getAddress().getHostString();
if(this.onIps.containsKey(ip)) {
this.onIps.put(ip,this.onIps.get(ip) - 1);
}
}
@EventHandler
public synchronized void onServerConnect(ServerConnectEvent e) {
ProxiedPlayer pp=e.getPlayer();
String ip=pp.getAddress().getHostString();
if(this.banips.contains(ip)) {
e.setCancelled(true);
return;
}
// Each IP may join at most once every 10 seconds
if(pp.getServer()==null&&this.ips.containsKey(ip)&&this.ips.get(ip)>System.currentTimeMillis()) {
pp.disconnect("§c登陆过快");
e.setCancelled(true);
}else {
// Switches also reach here, restarting the cooldown and adding to the count.
this.ips.put(ip,System.currentTimeMillis()+10000);
if(this.onIps.containsKey(ip)) {
this.onIps.put(ip,this.onIps.get(ip) + 1);
}else {
this.onIps.put(ip, 1);
}
}
// Example: a sixth accepted connect from one IP makes its count 6, so its players are
// disconnected.
kick();
}
}
