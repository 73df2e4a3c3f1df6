package org.bellavan.banattack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.md_5.bungee.api.ProxyServer;
import org.junit.Test;
import stubs.StandInProxy;

// In stubs, run after 002_banattack is packaged, without it on its class path.
public class BanAttackTest {
    @Test
    public void limitsAndBansFloodingIp() throws Exception {
        StandInProxy proxy = new StandInProxy(new File("../002_banattack/target"));
        for (int i = 0; i < 7; i++) {
            assertTrue(proxy.connect("a" + i, "127.0.0.2"));
            if (i == 0) {
                proxy.disconnect("a0");
                Thread.sleep(5000);
                assertFalse(proxy.connect("x", "127.0.0.2"));
            }
            Thread.sleep(i == 0 ? 5500 : 10500);
        }
        assertTrue(ProxyServer.getInstance().getPlayers().isEmpty());
        assertFalse(proxy.connect("a7", "127.0.0.2"));
        assertTrue(proxy.connect("b", "127.0.0.3"));
    }
}
