/*
 * Shows a minutes-and-seconds countdown in a TextView and reports the end through a callback.
 * Nothing runs until start() builds an Android CountDownTimer that ticks once per second, rewrites
 * the text on each tick, shows zero at the end and passes finishValue to onFinished.
 */
package app.room.seat;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class CountdownTextTimer {
    public final long durationSeconds;

    /* Value handed to the callback when the countdown ends. */
    public final boolean finishValue;
    public final Function1<Boolean, Unit> onFinished;
    /**
     * Held weakly so the running timer does not keep the view alive; each use reads it again and
     * skips the text update once the view is gone, while the callback still fires.
     */
    public final WeakReference<TextView> textViewRef;
    public CountDownTimer timer;

    public CountdownTextTimer(long j, TextView textView, boolean z, Function1<? super Boolean, Unit> function1) {
        this.durationSeconds = j;
        this.finishValue = z;
        this.onFinished = (Function1<Boolean, Unit>) function1;
        this.textViewRef = new WeakReference<>(textView);
    }

    public final void start() {
        long j = this.durationSeconds * 1000;
        this.timer = new CountDownTimer(j, 1000L) {

            @Override // android.os.CountDownTimer
            public final void onTick(long j2) {
                // Remaining milliseconds are floored to whole seconds and then split, so 125500 ms
                // gives 125 s and shows 02:05. Minutes are not capped: 3700 s shows 61:40.
                long j3 = j2 / 1000;
                long j4 = 60;
                long j5 = j3 / j4;
                long j6 = j3 % j4;
                TextView textView = CountdownTextTimer.this.textViewRef.get();
                if (textView != null) {
                    String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j5), Long.valueOf(j6)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                }
            }

            @Override // android.os.CountDownTimer
            public final void onFinish() {
                CountdownTextTimer countdownTextTimer = CountdownTextTimer.this;
                TextView textView = countdownTextTimer.textViewRef.get();
                if (textView != null) {
                    // Written explicitly so the display ends at zero whatever the last tick
                    // showed.
                    textView.setText("00:00");
                }
                countdownTextTimer.onFinished.invoke(Boolean.valueOf(countdownTextTimer.finishValue));
            }
        };
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
