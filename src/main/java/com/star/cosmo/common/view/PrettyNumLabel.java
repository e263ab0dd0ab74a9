package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The label that shows a user's pretty number. */
public class PrettyNumLabel extends LinearLayout {

    public PrettyNumLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
