package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The gender and level label beside a user's name. */
public class GenderLevelLabel extends LinearLayout {

    public GenderLevelLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
