package app.room.gift;

import android.widget.FrameLayout;

/** A notice animation in the room screen's middle frame (ffMiddle); no line of the first commit creates one. */
public final class MiddleAnimationTask {
    public MiddleAnimationTask(String p0, String p1, int p2, String p3, int p4, FrameLayout container, int p5, int p6, String p7, Integer p8, String p9, String p10, Object onEnd) {
    }
}
