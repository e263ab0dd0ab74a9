package com.star.cosmo.common.view.svga;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.star.cosmo.common.ktx.AvatarKt;

/** A user's avatar with its frame. */
public class AvatarPanel extends FrameLayout {
    private final ImageView avatar;
    private int userId;

    public AvatarPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new ImageView(context);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadAvatar(String url) {
        AvatarKt.loadAvatar(avatar, url);
    }

    public ImageView getAvatar() {
        return avatar;
    }

    /** The user whose avatar this is; own (true) or shown for another screen. */
    public void bindUserId(int userId, boolean own) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
