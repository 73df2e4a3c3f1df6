/*
 * A Bukkit plugin whose showplayerinfo command, run from a non-player sender such as the console,
 * rewrites playerinfo.txt in the plugin's data folder with a snapshot of the server and its online
 * players.
 */
package com.gartania.mcsgui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class manager extends JavaPlugin{
    @Override
    public void onEnable() {
        getLogger().info("欢迎使用MCSGUI管理插件!");
    }
    /**
     * Returns true for showplayerinfo even when a player is refused, and false for any other
     * command, so Bukkit treats it as unhandled.
     */
    public boolean onCommand(CommandSender sender,Command cmd,String label,String[] args){
        if(cmd.getName().equalsIgnoreCase("showplayerinfo")){
            if(sender instanceof Player){
                sender.sendMessage("你不能使用这条命令");
            }else{
                CreatePlayerInfo();
            }
            return true;            
        }else return false;
    }
    private void CreatePlayerInfo(){
        File pidir=this.getDataFolder();
        File playerinfofile=new File(pidir,"playerinfo.txt");
        if(!pidir.exists()){
            pidir.mkdir();
        }
        // Deleting first makes each run replace the previous snapshot.
        if(playerinfofile.exists()){
            playerinfofile.delete();
        }
        try {
            FileWriter fw=new FileWriter(playerinfofile);
            Player[] players=this.getServer().getOnlinePlayers();
            // A header "version,online,max|" is followed by one "name,isOp,gamemode|" record per
            // player, so two players give three records.
            fw.write(this.getServer().getBukkitVersion()+","+players.length+","+this.getServer().getMaxPlayers()+"|");
            for(Player p:players){
                fw.write(p.getName()+","+p.isOp()+","+p.getGameMode().toString()+"|");
            }
            fw.close();
        } catch (IOException ex) {
            // Write failures are only logged, and the command still reports success.
            this.getLogger().log(Level.INFO,"文件创建写出异常!{0}",ex.toString());
        }
    }
}
