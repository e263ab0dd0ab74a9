/*
 * Switches the decoration activity's ViewPager2 to a fixed page when a tab view is clicked.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import binding.ActivityDecorationBinding;

public final class DecorationTabClickListener implements View.OnClickListener {
    /**
     * The page index is fixed at construction, so every click selects this same page whatever page
     * the pager currently shows.
     */
    public final int position;
    public final DecorationActivity activity;

    public DecorationTabClickListener(DecorationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DecorationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ActivityDecorationBinding) activity.getMBinding()).viewPager.setCurrentItem(position);
    }
}
