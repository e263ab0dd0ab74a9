// Stand-in for VAP's AnimView (com.tencent.qgame.animplayer, not served here; see README
// "Stand-ins"): the video animation player decodes and shows nothing here. startPlay reports to
// the listener, on the main thread after the call returns: onFailed for a file it cannot read,
// else config ready, start, complete and destroy.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    /** Error type reported when the animation file cannot be read. */
    public static final int ERROR_FILE_UNREADABLE = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    /** Nothing is drawn, so the scale type has nothing to apply to. */
    public void setScaleType(ScaleType scaleType) {
    }

    public void startPlay(File file) {
        handler.post(() -> {
            IAnimListener listener = animListener;
            if (listener == null) {
                return;
            }
            if (!file.isFile() || !file.canRead()) {
                listener.onFailed(ERROR_FILE_UNREADABLE, "cannot read " + file);
                return;
            }
            AnimConfig config = new AnimConfig();
            if (!listener.onVideoConfigReady(config)) {
                return;
            }
            listener.onVideoStart();
            listener.onVideoComplete();
            listener.onVideoDestroy();
        });
    }
}
