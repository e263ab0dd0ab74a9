package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for StateLayout (library not served): a FrameLayout that shows its content, or in its
 * place a line of text for the loading, empty and error states. The error's text view carries the
 * app's id "msg" (when the app defines one), is handed to the onError block, and retries on a tap.
 */
public class StateLayout extends FrameLayout {
    private Status status = Status.CONTENT;
    private TextView stateView;
    private Function2<Object, Object, Object> onError;
    private Function0<Object> onRetry;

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
        if (onError != null) onError.invoke(stateView, tag);
    }

    /** The block run on the error view each time the error state shows. */
    @SuppressWarnings("unchecked")
    public StateLayout onError(Function2<?, ?, ?> block) {
        onError = (Function2<Object, Object, Object>) block;
        return this;
    }

    /** Run when the error view is tapped. */
    @SuppressWarnings("unchecked")
    public StateLayout setONRetryClickListener(Function0<?> block) {
        onRetry = (Function0<Object>) block;
        return this;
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
            int msgId = getResources().getIdentifier("msg", "id", getContext().getPackageName());
            if (msgId != 0) stateView.setId(msgId);
            stateView.setOnClickListener(v -> {
                if (status == Status.ERROR && onRetry != null) onRetry.invoke();
            });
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
