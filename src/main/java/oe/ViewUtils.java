package oe;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** View helpers of the screens: a click handler given as a function, and showing or hiding a view. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs the function with the clicked view on each click. */
    public static void bindClick(View view, Function1<? super View, ?> onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    /** Shows the view (true) or takes it out of the layout (false). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Marks the view selected (true) or not (false). */
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }
}
