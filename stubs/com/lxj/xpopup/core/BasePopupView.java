// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served here; see README "Stand-ins"):
// the popup inflates its own layout into itself and shows in a Dialog. It is a LifecycleOwner
// (created, resumed while shown, stopped when dismissed, destroyed with its host activity) and
// calls the hooks its subclasses override. Only the members the app calls are here.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's own layout, inflated into this view before {@link #onCreate()}; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The most height the popup may take, in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Simple class names of the fragments the popup hosts; they are removed when it is dismissed. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** Lets a subclass place the dialog's window (the base leaves it centred). */
    void placeWindow(Window window) {
    }

    public BasePopupView show() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED || (dialog != null && dialog.isShowing())) {
            return this;
        }
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            placeWindow(window);
            dialog.setOnShowListener(d -> {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                onShow();
            });
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
                removeInternalFragments();
            });
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            FragmentActivity host = hostActivity();
            if (host != null) {
                host.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    }
                });
            }
        }
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > max)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        FragmentActivity host = hostActivity();
        if (names == null || host == null || host.isDestroyed()) {
            return;
        }
        FragmentManager manager = host.getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    private FragmentActivity hostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
