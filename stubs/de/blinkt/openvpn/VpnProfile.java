// Stand-in for the OpenVPN engine module's de.blinkt.openvpn.VpnProfile: what OpenVpnApi.startVpn
// was given, with the few config lines the stand-in engine reads (remote, ifconfig, auth-user-pass).
package de.blinkt.openvpn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class VpnProfile {
    public final String uuid = UUID.randomUUID().toString();
    public final String config;
    public final String username;
    public final String password;
    /** The package list passed to startVpn (the split-tunnel list). */
    public final List<String> packages;
    /** First "remote" line: host and port (1194 when not given); null host when there is none. */
    public final String remoteHost;
    public final int remotePort;
    /** "ifconfig" address when the config names one, else the usual first client address. */
    public final String tunAddress;
    public final boolean needsAuth;

    public VpnProfile(String config, String username, String password, List<String> packages) {
        this.config = config == null ? "" : config;
        this.username = username;
        this.password = password;
        this.packages = Collections.unmodifiableList(new ArrayList<>(packages == null ? Collections.emptyList() : packages));
        String host = null;
        int port = 1194;
        String tun = "10.8.0.2";
        boolean auth = false;
        boolean inBlock = false;
        for (String raw : this.config.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("</")) { inBlock = false; continue; }
            if (line.startsWith("<")) { inBlock = true; continue; }
            if (inBlock || line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue;
            String[] f = line.split("\\s+");
            if (f[0].equals("remote") && f.length > 1 && host == null) {
                host = f[1];
                if (f.length > 2) {
                    try { port = Integer.parseInt(f[2]); } catch (NumberFormatException ignored) { }
                }
            } else if (f[0].equals("ifconfig") && f.length > 1) {
                tun = f[1];
            } else if (f[0].equals("auth-user-pass")) {
                auth = true;
            }
        }
        remoteHost = host;
        remotePort = port;
        tunAddress = tun;
        needsAuth = auth;
    }
}
