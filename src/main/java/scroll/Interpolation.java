/*
 * Holds one static linear-interpolation formula; the private constructor keeps the class from
 * being instantiated.
 */
package scroll;

/**
 * Linear interpolation helper of EasyPickerView.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /** Returns (a - c) * t + d: with c == d, the value t of the way from d to a. */
    public static float lerp(float a, float c, float t, float d) {
        // Example: a = 10, c = d = 2 and t = 0.5 give 8 * 0.5 + 2 = 6.
        return (a - c) * t + d;
    }
}
