package app.layout;

import android.view.MotionEvent;

public final class RawPointerChecker {
    public static final RawPointerChecker INSTANCE = new RawPointerChecker();

    // True when both raw coordinates of the pointer are finite.
    public final boolean isValidPointer(MotionEvent motionEvent, int i) {
        // Clearing the sign bit lets one comparison reject both infinities and every NaN.
        return (Float.floatToRawIntBits(motionEvent.getRawX(i)) & 0x7fffffff) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & 0x7fffffff) < 2139095040;
    }
}
