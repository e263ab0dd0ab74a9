package com.star.cosmo.room.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The room's title bar: it tells its listeners of a tap on the title, the share button and the more button.
 */
public final class LiveTitleView extends FrameLayout {
    public static final int Companion = 0;
    public OnItemTitleInterface onItemTitleInterface;
    public Listener listener;

    public interface OnItemTitleInterface {
        void onShareClick();

        void onMoreClick();
    }

    public interface Listener {
        void onTitleClick();
    }

    public LiveTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
