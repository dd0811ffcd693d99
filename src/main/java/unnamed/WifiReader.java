package unnamed;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the current Wi-Fi connection from WifiManager. Without location permission Android
 * reports the SSID as "<unknown ssid>", which becomes null here.
 */
public final class WifiReader {
    private WifiReader() {
    }

    public static WifiState read(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (manager == null || !manager.isWifiEnabled()) {
                return WifiState.DISCONNECTED;
            }
            WifiInfo info = manager.getConnectionInfo();
            if (info == null || info.getNetworkId() == -1) {
                return WifiState.DISCONNECTED;
            }
            String ssid = info.getSSID();
            if (ssid != null) {
                if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                if (ssid.isEmpty() || ssid.equals(WifiManager.UNKNOWN_SSID) || ssid.equals("<unknown ssid>")) {
                    ssid = null;
                }
            }
            int rssi = info.getRssi();
            // Android reports -127 when the signal is not known.
            if (rssi <= -127 || rssi > 0) {
                rssi = 0;
            }
            int linkSpeed = Math.max(0, info.getLinkSpeed());
            String details = band(info.getFrequency());
            String gateway = null;
            DhcpInfo dhcp = manager.getDhcpInfo();
            if (dhcp != null && dhcp.gateway != 0) {
                gateway = ipv4(dhcp.gateway);
            }
            return new WifiState(true, ssid, rssi, linkSpeed, details, gateway);
        } catch (SecurityException e) {
            return WifiState.DISCONNECTED;
        }
    }

    /** "2.4 GHz", "5 GHz" or "6 GHz" from a channel frequency in MHz; the MHz value otherwise. */
    static String band(int frequencyMhz) {
        if (frequencyMhz <= 0) return "unknown band";
        if (frequencyMhz < 3000) return "2.4 GHz";
        if (frequencyMhz < 5925) return "5 GHz";
        if (frequencyMhz < 7200) return "6 GHz";
        return frequencyMhz + " MHz";
    }

    /** DhcpInfo keeps addresses as little-endian ints. */
    static String ipv4(int address) {
        return (address & 0xff) + "." + (address >> 8 & 0xff) + "." + (address >> 16 & 0xff) + "." + (address >>> 24 & 0xff);
    }
}
