// Stand-in for the OpenVPN engine module's de.blinkt.openvpn.OpenVpnApi (not served): starts the
// stand-in engine (core.VpnStatus) with the given config; no tunnel is made.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

import de.blinkt.openvpn.core.VpnStatus;

public class OpenVpnApi {

    public static void startVpn(Context context, String config, String name, String username,
                                String password, List<String> packages) throws RemoteException {
        if (context == null) throw new RemoteException("no context");
        VpnStatus.start(context, new VpnProfile(config, username, password, packages));
    }
}
