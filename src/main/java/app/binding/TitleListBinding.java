/*
 * Binds a LinearLayout root that holds a title bar and a RecyclerView. The constructor takes the
 * list before the title bar, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class TitleListBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TitleBarView titleBar;

    public TitleListBinding(LinearLayout linearLayout, RecyclerView recyclerView,
            TitleBarView titleBarView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBarView;
    }

    @Override // f2.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
