/*
 * Holds a root view plus the select mark and circle views as a ViewBinding.
 */
package roombinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view of RoomPickDialog: the pick's mark and its circle.
 */
public final class RoomPickBinding implements ViewBinding {
    public final View root;
    public final View selectView;
    public final View circleView;

    /**
     * All three views are passed in ready-made, so whoever builds this binding must find them in
     * the inflated layout.
     */
    public RoomPickBinding(View root, View selectView, View circleView) {
        this.root = root;
        this.selectView = selectView;
        this.circleView = circleView;
    }

    @Override
    public View getRoot() {
        // Only root is returned, and it is the view to attach. The other two views are reached
        // through the fields.
        return root;
    }
}
