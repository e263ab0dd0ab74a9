package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for StateLayout (library not served): a FrameLayout that shows its content, or an empty
 * view (a text) in its place.
 */
public class StateLayout extends FrameLayout {
    private Status status = Status.CONTENT;
    private TextView emptyView;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    /** Hides the content and shows the empty view. */
    public void showEmpty(Object tag) {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        show(Status.EMPTY);
    }

    /** Shows the content again. */
    public void showContent(Object tag) {
        show(Status.CONTENT);
    }

    private void show(Status shown) {
        status = shown;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isEmptyView = child == emptyView;
            child.setVisibility(isEmptyView == (shown == Status.EMPTY) ? VISIBLE : GONE);
        }
    }
}
