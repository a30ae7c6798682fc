package app.device;

import app.dictionary.HapticLevel;

import kotlin.NoWhenBranchMatchedException;

import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedback {
    public Vibrator vibrator;

    public HapticFeedback(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public void vibrate(HapticLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        Vibrator vibrator = this.vibrator;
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
                pulse = new Pair(22L, 210);
            } else {
                pulse = new Pair(14L, 130);
            }
        } else {
            pulse = new Pair(8L, 70);
        }
        long duration = ((Number) pulse.getFirst()).longValue();
        int amplitude = ((Number) pulse.getSecond()).intValue();
        // A failure to vibrate is caught (kept only as a failed Result) and never reaches the caller.
        try {
            // Without amplitude control, the platform's default strength is used instead of the
            // chosen amplitude.
            vibrator.vibrate(VibrationEffect.createOneShot(duration, !vibrator.hasAmplitudeControl() ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public HapticFeedback() {
    }
}
