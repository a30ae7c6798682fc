package app.device;

import app.dictionary.HapticLevel;

import kotlin.NoWhenBranchMatchedException;

import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedback {
    public Object vibrator;

    public HapticFeedback(Object vibrator) {
        this.vibrator = vibrator;
    }

    public void vibrate(HapticLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        Vibrator vibrator = (Vibrator) this.vibrator;
        // A missing or non-vibrating device is ignored without error.
        if (vibrator == null || !vibrator.hasVibrator()) return;
        int ordinal = level.ordinal();

        // Duration in milliseconds and amplitude for each level.
        Pair pulse;
        // Ordinal 0 gives 8 ms at 70, 1 gives 14 ms at 130, 2 gives 22 ms at 210; any other
        // ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                Long duration = 22L;
                Integer amplitude = 210;
                pulse = new Pair(duration, amplitude);
            } else {
                Long duration = 14L;
                Integer amplitude = 130;
                pulse = new Pair(duration, amplitude);
            }
        } else {
            Long duration = 8L;
            Integer amplitude = 70;
            pulse = new Pair(duration, amplitude);
        }
        long longValue = ((Number) pulse.getFirst()).longValue();
        int intValue = ((Number) pulse.getSecond()).intValue();
        // A failure to vibrate is caught (kept only as a failed Result) and never reaches the caller.
        try {
            // Without amplitude control, -1 asks the platform for its default strength instead of
            // the chosen amplitude.
            vibrator.vibrate(VibrationEffect.createOneShot(longValue, !vibrator.hasAmplitudeControl() ? -1 : intValue));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public HapticFeedback() {
    }
}
