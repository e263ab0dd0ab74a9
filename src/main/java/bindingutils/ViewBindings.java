package bindingutils;

import android.view.View;

/**
 * The child lookup of the hand-written bindings, id first: androidx ViewBindings.findChildViewById.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
