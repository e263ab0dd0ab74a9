package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for StateLayout (library not served): a plain FrameLayout that shows its content, or
 * hides it in the empty state.
 */
public class StateLayout extends FrameLayout {

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty(Object tag) {
        show(Status.EMPTY);
    }

    public void showContent(Object tag) {
        show(Status.CONTENT);
    }

    private void show(Status status) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(status == Status.CONTENT ? VISIBLE : GONE);
        }
    }
}
