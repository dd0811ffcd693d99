package net.dallanix.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.StandInServer;
import unnamed.PingCollector;
import unnamed.PingResult;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /** Puts the phone on Wi-Fi with gateway 192.168.4.1; ssid "<unknown ssid>" is what Android shows without location. */
    private static void joinWifi(String ssid) {
        // Sets the shadowed connection and DHCP info. The fixed RSSI -60, 72 Mbps link and 2437
        // MHz frequency are what the card assertion reads back as Good, link 72 Mbps and 2.4 GHz.
        WifiManager manager = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        manager.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(-60);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(2437);
        shadowOf(info).setNetworkId(1);
        shadowOf(manager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds the address with its first octet in the lowest byte, so this value shows
        // as 192.168.4.1.
        dhcp.gateway = 0x0104a8c0;
        shadowOf(manager).setDhcpInfo(dhcp);
    }

    private static View openNetwork() {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().hostView;
        Screen.tap(root, "Network");
        return root;
    }

    /** Waits until the screen shows a match of the regex. */
    private static String waitFor(View root, String regex) throws InterruptedException {
        // Polls every 50 ms for up to 60 s. Past the deadline, the assertion fails and reports the
        // regex together with the last screen text.
        long end = System.currentTimeMillis() + 60_000;
        String shown;
        while (!Pattern.compile(regex).matcher(shown = Screen.text(root)).find()) {
            assertTrue("no " + regex + " in:\n" + shown, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        return shown;
    }

    @Test
    public void wifiCardSpeedTestAndPingFromTheStart() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // With Wi-Fi off, the card must show the join prompt instead of figures.
            RuntimeEnvironment.getApplication().getSystemService(WifiManager.class).setWifiEnabled(false);
            View root = openNetwork();
            assertTrue(Screen.text(root).contains("Join the AP to test (the phone needs time on the vendo)."));

            joinWifi("<unknown ssid>");
            // Advances the paused main looper by 3 seconds, so any work the screen posted with a
            // delay runs before the card is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            String card = Screen.text(root);
            assertTrue(card, card.contains("Wi-Fi\nGood\nSignal -60 dBm \u00b7 link 72 Mbps \u00b7 2.4 GHz \u00b7 gateway 192.168.4.1"));
            // Location is granted and the real SSID is set before allow location is tapped.
            // Afterwards the card must name ShopWiFi and the prompt must be gone.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            joinWifi("ShopWiFi");
            Screen.tap(root, "allow location");
            card = Screen.text(root);
            assertTrue(card, card.contains("ShopWiFi\nGood") && !card.contains("allow location"));

            Screen.tap(root, "Start speed test");
            waitFor(root, "Testing\u2026");
            // The first digit must be 1 to 9, so a download figure of 0 Mbps does not match.
            waitFor(root, "Download\n[1-9][0-9.]* Mbps\n");
            String done = waitFor(root, "Test again");
            for (String s : new String[]{"Excellent", "On ShopWiFi", "Mobile games", "Video calls", "YouTube HD", "Facebook / browsing"}) {
                assertTrue(s + " missing:\n" + done, done.contains(s));
            }
            assertFalse(done, done.contains("\u2014") || done.contains("stopped"));
            assertTrue(server.log.toString(), server.log.toString().contains("POST speed.cloudflare.com/__up"));

            Screen.tap(root, "Ping");
            Screen.type(root, 0, "http://vendo.test:8080/status");
            Screen.tap(root, "Ping all");
            String pinging = Screen.text(root);
            assertTrue(pinging, pinging.contains("Pinging\u2026"));
            String pinged = waitFor(root, "Ping all");
            // With limit -1 the split keeps a trailing empty piece, so the piece count minus one
            // counts every row ending in " ms · lost 0%". Seven such rows must appear, the custom
            // host's included.
            assertEquals(pinged, 7, pinged.split(" ms \u00b7 lost 0%", -1).length - 1);
            assertTrue(pinged, pinged.contains("Custom\nvendo.test\n"));
        }
    }

    @Test
    public void customHostIsStrippedAndCheckedGatewayFirst() throws Exception {
        joinWifi("ShopWiFi");
        View root = openNetwork();
        Screen.tap(root, "Ping");
        // Spaces, scheme, port and path must be stripped while the host's case is kept. The rows
        // must run gateway first, then the fixed Cloudflare DNS row, then Custom.
        Screen.type(root, 0, "  https://Shop-1.example:8080/status ");
        String rows = Screen.text(root);
        int gateway = rows.indexOf("Gateway (vendo / AP)\n192.168.4.1"), fixed = rows.indexOf("Cloudflare DNS\n1.1.1.1");
        assertTrue(rows, gateway >= 0 && gateway < fixed && fixed < rows.indexOf("Custom\nShop-1.example\n"));
        // A space with !, a scheme with no host, a port above 65535 and an underscore must each
        // leave no Custom row.
        for (String bad : new String[]{"bad host!", "http://", "shop.example:123456", "shop_1.example"}) {
            Screen.type(root, 0, bad);
            assertFalse(bad, Screen.text(root).contains("Custom"));
        }
    }

    @Test
    public void aFailedTransferStopsTheSpeedTest() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.putFile("speed.cloudflare.com", "/__down", new byte[1]);
            server.failures.put("speed.cloudflare.com/__down", 1);
            joinWifi("ShopWiFi");
            View root = openNetwork();
            // Taps whichever start button the screen offers, since it may already show Test again.
            Screen.tap(root, Screen.text(root).contains("Test again") ? "Test again" : "Start speed test");
            String shown = waitFor(root, "The test stopped");
            assertTrue(shown, shown.contains("The test stopped: the server answered HTTP 500. Does the phone have time on the vendo?"));
            assertTrue(shown, shown.contains("Start speed test"));
        }
    }

    @Test
    public void pingFigures() {
        // 10 sent and 7 answered give 30% loss. Jitter averages the gaps |14-10| = 4 and |11-14| =
        // 3 to get 3.5. Sorted, the samples are 10, 11, 14, so the median is 11.
        PingResult r = new PingResult(10, 7, Arrays.asList(10.0, 14.0, 11.0));
        assertEquals(3.5, r.averageJitter(), 1e-9);
        assertEquals(30, r.lossPercent());
        assertEquals(11.0, r.median(), 0);
        // With an even count, 1, 2, 3, 4, the expected median is 3.0: the upper middle value, not
        // the mean 2.5.
        assertEquals(3.0, new PingResult(4, 4, Arrays.asList(4.0, 1.0, 3.0, 2.0)).median(), 0);
        // No samples give a null median, a single sample gives a null jitter, and zero sent gives
        // 0% loss.
        PingResult none = new PingResult(0, 0, Arrays.asList());
        assertNull(none.median());
        assertNull(new PingResult(1, 1, Arrays.asList(5.0)).averageJitter());
        assertEquals(0, none.lossPercent());
        // The expected values are the number after time=, with a comma accepted as the decimal
        // mark (0,5 gives 0.5). The header line, which has no time, gives null.
        assertEquals(12.3, PingCollector.parseTime("64 bytes from 1.1.1.1: icmp_seq=1 ttl=57 time=12.3 ms"), 0);
        assertEquals(0.5, PingCollector.parseTime("64 bytes from 10.0.0.1: seq=0 ttl=64 time=0,5 ms"), 0);
        assertNull(PingCollector.parseTime("PING 1.1.1.1 (1.1.1.1) 56(84) bytes of data."));
    }
}
