/*
 * Stops parent views from taking over a touch gesture that starts on the attached view.
 */
package app.room.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
