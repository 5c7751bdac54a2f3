package android.support.v4.media;

/**
 * Linear interpolation helper of EasyPickerView.
 */
public final class b {
    private b() {
    }

    /** Returns (a - c) * t + d: with c == d, the value t of the way from d to a. */
    public static float b(float a, float c, float t, float d) {
        return (a - c) * t + d;
    }
}
