// Stand-in for EasyWindow (com.hjq.window, not served): how a window follows a drag. Only the members
// the app uses.
package com.hjq.window.draggable;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.window.EasyWindow;

public abstract class BaseDraggable {
    private float downX;
    private float downY;

    /** Makes the window's content follow drags; a drag ending calls onDragEnd. */
    @SuppressLint("ClickableViewAccessibility")
    public void start(final EasyWindow<?> window) {
        window.getContentView().setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    window.getWindowParams().x += (int) (event.getRawX() - downX);
                    window.getWindowParams().y -= (int) (event.getRawY() - downY);
                    downX = event.getRawX();
                    downY = event.getRawY();
                    window.update();
                    return true;
                case MotionEvent.ACTION_UP:
                    onDragEnd(window);
                    return false;
                default:
                    return false;
            }
        });
    }

    protected void onDragEnd(EasyWindow<?> window) {
    }
}
