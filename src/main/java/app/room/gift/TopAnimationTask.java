package app.room.gift;

import android.widget.FrameLayout;

import com.star.cosmo.room.bean.signalling.CommonFlutter;

/** A notice animation in the room screen's top frame (ffTop); no line of the first commit creates one. */
public final class TopAnimationTask {
    public TopAnimationTask(String p0, FrameLayout container, int p2, String p3, int p5, String p4, String p6, int p1, Integer p7, String p8, String p9, CommonFlutter flutter, Object onEnd) {
    }
}
