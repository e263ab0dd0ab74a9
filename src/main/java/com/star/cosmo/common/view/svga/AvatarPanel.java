package com.star.cosmo.common.view.svga;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A user's avatar with its frame. */
public class AvatarPanel extends FrameLayout {

    public AvatarPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
