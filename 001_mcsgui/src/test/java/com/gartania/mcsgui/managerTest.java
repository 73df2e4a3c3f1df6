/*
 * Tests manager's showplayerinfo command on a stub server with two players: sent by a Player it
 * returns true and writes no file, sent by a non-player sender it writes the server and player
 * details to target/playerinfo.txt, and op returns false.
 */
package com.gartania.mcsgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class managerTest {
    @Test
    public void showplayerinfo() throws Exception {
        Player alice = new Player("alice", true, "CREATIVE");
        File file = new File("target/playerinfo.txt");
        // Removes the file left by an earlier run, which would make the check that a player's call
        // writes nothing fail.
        file.delete();
        manager plugin = new manager();
        plugin.init(new Server("1.7.9", 20, alice, new Player("bob", false, "SURVIVAL")), new File("target"));
        assertTrue(plugin.onCommand(alice, () -> "showplayerinfo", "showplayerinfo", null));
        assertFalse(file.exists());
        assertTrue(plugin.onCommand(s -> {}, () -> "showplayerinfo", "showplayerinfo", null));
        assertEquals("1.7.9,2,20|alice,true,CREATIVE|bob,false,SURVIVAL|", Files.readString(file.toPath()));
        assertFalse(plugin.onCommand(s -> {}, () -> "op", "op", null));
    }
}
