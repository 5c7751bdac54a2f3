// Stand-in for the native core SDK class Android.Android (not served): keeps what start(...) and
// updateNetwork(...) are given, readable by tests; no native code.
package Android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Android {
    private static List<Object> startArgs;
    private static int startCount;
    private static final List<Long> networkUpdates = new ArrayList<>();

    private Android() {
    }

    public static synchronized void start(String deviceId, String platform, String model, String osVersion,
                                          String channel, long deviceSupported, long networkType) {
        startArgs = Collections.unmodifiableList(Arrays.<Object>asList(
                deviceId, platform, model, osVersion, channel, deviceSupported, networkType));
        startCount++;
    }

    public static synchronized void updateNetwork(long networkType) {
        networkUpdates.add(networkType);
    }

    /** Arguments of the last start: deviceId, platform, model, osVersion, channel, supported, network. */
    public static synchronized List<Object> getStartArgs() { return startArgs; }

    public static synchronized int getStartCount() { return startCount; }

    public static synchronized boolean isStarted() { return startCount > 0; }

    public static synchronized List<Long> getNetworkUpdates() { return new ArrayList<>(networkUpdates); }

    public static synchronized void reset() {
        startArgs = null;
        startCount = 0;
        networkUpdates.clear();
    }
}
