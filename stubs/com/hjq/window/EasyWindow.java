// Stand-in for EasyWindow (com.hjq.window, not served): a floating window over one activity, added to
// that activity's window manager as an application panel. Only the members the app uses.
package com.hjq.window;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.hjq.window.draggable.BaseDraggable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one content view and its layout params per window, and a static list of the windows shown
 * so that cancelAll can cancel each of them from a copy. Setters change the params and relayout
 * only while the window shows. show adds the view once and does nothing while it already shows or
 * once the activity is finishing; cancel removes it.
 */
public class EasyWindow<X extends EasyWindow<?>> {
    private static final List<EasyWindow<?>> showing = new ArrayList<>();

    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private BaseDraggable draggable;
    private boolean isShowing;

    /** A tap on a view of the window. */
    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    public EasyWindow(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.token = activity.getWindow().getDecorView().getWindowToken();
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setContentView(View view) {
        contentView = view;
        update();
        return self();
    }

    public View getContentView() {
        return contentView;
    }

    public X setAnimStyle(int id) {
        params.windowAnimations = id;
        update();
        return self();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return self();
    }

    public X setYOffset(int px) {
        params.y = px;
        update();
        return self();
    }

    /** Lets the window be dragged with the given behaviour. */
    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (draggable != null && contentView != null) {
            draggable.start(this);
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> X setOnClickListener(int id, final OnClickListener<V> listener) {
        final V view = contentView.findViewById(id);
        view.setClickable(true);
        view.setOnClickListener(v -> listener.onClick(EasyWindow.this, view));
        return self();
    }

    public X show() {
        if (!isShowing && !activity.isFinishing()) {
            windowManager.addView(contentView, params);
            isShowing = true;
            synchronized (showing) {
                showing.add(this);
            }
        }
        return self();
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void cancel() {
        if (isShowing) {
            isShowing = false;
            try {
                windowManager.removeViewImmediate(contentView);
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
        }
        synchronized (showing) {
            showing.remove(this);
        }
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public void update() {
        if (isShowing) {
            windowManager.updateViewLayout(contentView, params);
        }
    }

    /** Cancels every window shown. */
    public static void cancelAll() {
        List<EasyWindow<?>> all;
        synchronized (showing) {
            all = new ArrayList<>(showing);
        }
        for (EasyWindow<?> window : all) {
            window.cancel();
        }
    }
}
