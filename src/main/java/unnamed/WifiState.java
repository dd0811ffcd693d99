package unnamed;

import java.util.Objects;

/**
 * What the Tools screen shows about the Wi-Fi the phone is on. ssid is null when it is hidden
 * (no location permission) or unknown; rssi 0 means unknown; gateway is null when not known.
 */
public final class WifiState {
    public static final WifiState DISCONNECTED = new WifiState(false, null, 0, 0, "", null);

    public final boolean connected;
    public final String ssid;
    public final int rssi;
    public final int linkSpeed;
    public final String details;
    public final String gateway;

    public WifiState(boolean connected, String ssid, int rssi, int linkSpeed, String details, String gateway) {
        this.connected = connected;
        this.ssid = ssid;
        this.rssi = rssi;
        this.linkSpeed = linkSpeed;
        this.details = details;
        this.gateway = gateway;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WifiState)) return false;
        WifiState that = (WifiState) other;
        return connected == that.connected && rssi == that.rssi && linkSpeed == that.linkSpeed
                && Objects.equals(ssid, that.ssid) && Objects.equals(details, that.details)
                && Objects.equals(gateway, that.gateway);
    }

    @Override
    public int hashCode() {
        return Objects.hash(connected, ssid, rssi, linkSpeed, details, gateway);
    }

    @Override
    public String toString() {
        return "WifiState(connected=" + connected + ", ssid=" + ssid + ", rssi=" + rssi + ", linkSpeed=" + linkSpeed
                + ", details=" + details + ", gateway=" + gateway + ")";
    }
}
