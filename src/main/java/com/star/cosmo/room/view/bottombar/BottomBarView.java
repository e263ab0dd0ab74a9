package com.star.cosmo.room.view.bottombar;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * The room's bottom bar: its action click goes to the listener the room sets (DialogOrBarClickListener, kind 1;
 * BottomBarClickListener's other kinds). No line of the first commit places it in a layout.
 */
public class BottomBarView extends FrameLayout {
    public ClickListener clickListener;

    public BottomBarView(Context context) {
        super(context);
    }

    /** A click on a view inside a bar is that bar's action click. */
    public static void handleClick(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof BottomBarView)) {
            parent = parent.getParent();
        }
        if (parent != null && ((BottomBarView) parent).clickListener != null) {
            ((BottomBarView) parent).clickListener.onActionClick();
        }
    }

    public interface ClickListener {
        void onActionClick();
    }
}
