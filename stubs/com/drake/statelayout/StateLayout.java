package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for StateLayout (library not served): a FrameLayout that shows its content, or in its
 * place a line of text for the loading, empty and error states.
 */
public class StateLayout extends FrameLayout {
    private Status status = Status.CONTENT;
    private TextView stateView;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void showContent() {
        show(Status.CONTENT, null);
    }

    public void showLoading() {
        show(Status.LOADING, "加载中…");
    }

    public void showContent(Object tag) {
        showContent();
    }

    public void showLoading(Object tag, boolean silent, boolean refresh) {
        showLoading();
    }

    public void showError(Object tag) {
        showError();
    }

    public void showEmpty(Object tag) {
        showEmpty();
    }

    public void showEmpty() {
        show(Status.EMPTY, "暂无数据");
    }

    public void showError() {
        show(Status.ERROR, "加载失败");
    }

    private void show(Status next, String text) {
        status = next;
        if (stateView == null && text != null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == stateView) == (next == Status.CONTENT) ? View.GONE : View.VISIBLE);
        }
        if (text != null) {
            stateView.setText(text);
        }
    }
}
