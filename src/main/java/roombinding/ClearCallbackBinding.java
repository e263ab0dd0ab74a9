package roombinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view of ClearCallbackDialog: its timer, on which the clear task is posted.
 */
public final class ClearCallbackBinding implements ViewBinding {
    public final View timerView;

    public ClearCallbackBinding(View timerView) {
        this.timerView = timerView;
    }

    @Override
    public View getRoot() {
        return timerView;
    }
}
