// Stand-in for the OpenVPN engine module's de.blinkt.openvpn.core.VpnStatus (not served). It is the
// stand-in engine: from the profile OpenVpnApi.startVpn gives it, it reports on the main thread
//   WAIT "Waiting for server reply"           (stops here when the remote host is a .invalid name)
//   AUTH "Authenticating"
//   AUTH_FAILED "Authentication failed"       (when the config has auth-user-pass and no credentials)
//   CONNECTED "SUCCESS,<tun address>,<remote host>,<remote port>"  (third field: the address the
//             client is seen from, the config's first remote host)
// a config with no remote line gives EXITING "No remote in config"; disconnect gives DISCONNECTED.
// State belongs to one Application instance (a new one under Robolectric starts afresh).
package de.blinkt.openvpn.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.api.IOpenVPNStatusCallback;

public class VpnStatus {
    static final long STEP_MS = 250;

    private static Object owner;
    private static final Set<IOpenVPNStatusCallback> callbacks = new LinkedHashSet<>();
    private static String state = "NOPROCESS";
    private static String message = "No process running";
    private static String level = "LEVEL_NOTCONNECTED";
    private static VpnProfile profile;
    private static int generation;
    private static File logFile;

    /** Keeps the engine's state log in the given folder (openvpn.log). */
    public static synchronized void initLogCache(File cacheDir) {
        logFile = cacheDir == null ? null : new File(cacheDir, "openvpn.log");
    }

    public static synchronized String getLastState() { return state; }

    /** The profile of the last startVpn, or null. */
    public static synchronized VpnProfile getProfile() { return profile; }

    private static void own(Context context) {
        Object app = context.getApplicationContext();
        if (app != owner) {
            owner = app;
            callbacks.clear();
            state = "NOPROCESS";
            message = "No process running";
            level = "LEVEL_NOTCONNECTED";
            profile = null;
            generation++;
        }
    }

    public static void addCallback(Context context, IOpenVPNStatusCallback cb) throws RemoteException {
        String s, m, l, uuid;
        synchronized (VpnStatus.class) {
            own(context);
            if (cb == null) return;
            callbacks.add(cb);
            s = state; m = message; l = level; uuid = profile == null ? "" : profile.uuid;
        }
        cb.newStatus(uuid, s, m, l);
    }

    public static synchronized void removeCallback(IOpenVPNStatusCallback cb) {
        callbacks.remove(cb);
    }

    public static void start(Context context, VpnProfile p) {
        final int gen;
        synchronized (VpnStatus.class) {
            own(context);
            profile = p;
            gen = ++generation;
        }
        List<String[]> steps = new ArrayList<>();
        if (p.remoteHost == null) {
            steps.add(new String[]{"EXITING", "No remote in config", "LEVEL_NOTCONNECTED"});
        } else {
            steps.add(new String[]{"WAIT", "Waiting for server reply", "LEVEL_CONNECTING_SERVER_REPLYING"});
            if (!p.remoteHost.endsWith(".invalid")) {
                steps.add(new String[]{"AUTH", "Authenticating", "LEVEL_CONNECTING_SERVER_REPLYING"});
                if (p.needsAuth && !hasCredentials(p)) {
                    steps.add(new String[]{"AUTH_FAILED", "Authentication failed", "LEVEL_AUTH_FAILED"});
                } else {
                    steps.add(new String[]{"CONNECTED", "SUCCESS," + p.tunAddress + "," + p.remoteHost + ","
                            + p.remotePort, "LEVEL_CONNECTED"});
                }
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < steps.size(); i++) {
            final String[] step = steps.get(i);
            handler.postDelayed(() -> report(gen, step[0], step[1], step[2]), i * STEP_MS);
        }
    }

    public static void stop(Context context) {
        final int gen;
        synchronized (VpnStatus.class) {
            own(context);
            gen = ++generation;
        }
        new Handler(Looper.getMainLooper()).post(() -> report(gen, "DISCONNECTED", "", "LEVEL_NOTCONNECTED"));
    }

    private static boolean hasCredentials(VpnProfile p) {
        return p.username != null && !p.username.isEmpty() && !p.username.startsWith("<")
                && p.password != null && !p.password.isEmpty() && !p.password.startsWith("<");
    }

    private static void report(int gen, String newState, String newMessage, String newLevel) {
        List<IOpenVPNStatusCallback> targets;
        String uuid;
        synchronized (VpnStatus.class) {
            if (gen != generation) return;
            state = newState;
            message = newMessage;
            level = newLevel;
            uuid = profile == null ? "" : profile.uuid;
            targets = new ArrayList<>(callbacks);
            if (logFile != null) {
                try (FileWriter w = new FileWriter(logFile, true)) {
                    w.write(newState + "," + newMessage + "\n");
                } catch (IOException ignored) {
                }
            }
        }
        for (IOpenVPNStatusCallback cb : targets) {
            try {
                cb.newStatus(uuid, newState, newMessage, newLevel);
            } catch (RemoteException e) {
                synchronized (VpnStatus.class) {
                    callbacks.remove(cb);
                }
            }
        }
    }
}
