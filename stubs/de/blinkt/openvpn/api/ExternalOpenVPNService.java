// Stand-in for the OpenVPN engine module's service that answers the
// "de.blinkt.openvpn.api.IOpenVPNAPIService" intent (bound by MainFragment). It hands out the
// in-process binder; the engine itself is VpnStatus/OpenVpnApi (no tunnel).
package de.blinkt.openvpn.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import de.blinkt.openvpn.core.VpnStatus;

public class ExternalOpenVPNService extends Service {

    private final IOpenVPNAPIService.Stub binder = new IOpenVPNAPIService.Stub() {
        @Override
        public Intent prepare(String packageName) {
            if (new ExternalAppDatabase(ExternalOpenVPNService.this).isAllowed(packageName)) return null;
            // No confirmation screen in the stand-in: the caller must be added to ExternalAppDatabase.
            return new Intent("de.blinkt.openvpn.api.ConfirmDialog").putExtra("package", packageName);
        }

        @Override
        public void disconnect() {
            VpnStatus.stop(ExternalOpenVPNService.this);
        }

        @Override
        public void registerStatusCallback(IOpenVPNStatusCallback cb) throws RemoteException {
            VpnStatus.addCallback(ExternalOpenVPNService.this, cb);
        }

        @Override
        public void unregisterStatusCallback(IOpenVPNStatusCallback cb) {
            VpnStatus.removeCallback(cb);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
