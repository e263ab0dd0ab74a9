package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the VAP player's view (library not served): a plain FrameLayout that plays nothing. */
public class AnimView extends FrameLayout {

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
