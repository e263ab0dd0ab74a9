package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

/** The gender and level label beside a user's name. */
public class GenderLevelLabel extends LinearLayout {

    public GenderLevelLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ImageView customLab;
    private String customLabUrl;

    /** Shows a decoration's icon (e.g. the avatar frame's) at the end of the label. */
    public void setCustomLab(String iconUrl) {
        if (customLab == null) {
            customLab = new ImageView(getContext());
            addView(customLab);
        }
        customLabUrl = iconUrl;
        Glide.with(customLab).load(iconUrl).into(customLab);
    }

    public String getCustomLab() {
        return customLabUrl;
    }
}
