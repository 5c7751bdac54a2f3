// Stand-in for the OpenVPN engine module's de.blinkt.openvpn.api.ExternalAppDatabase: the packages
// allowed to drive the engine, kept in the app's SharedPreferences.
package de.blinkt.openvpn.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class ExternalAppDatabase {
    private static final String PREFS = "openvpn_external_apps";
    private static final String KEY = "allowed_apps";

    private final SharedPreferences prefs;

    public ExternalAppDatabase(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void addApp(String packageName) {
        if (packageName == null) return;
        Set<String> apps = new HashSet<>(prefs.getStringSet(KEY, new HashSet<>()));
        apps.add(packageName);
        prefs.edit().putStringSet(KEY, apps).apply();
    }

    boolean isAllowed(String packageName) {
        return packageName != null && prefs.getStringSet(KEY, new HashSet<>()).contains(packageName);
    }
}
