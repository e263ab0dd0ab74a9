/*
 * Holds the views of the home tab layout as typed fields, so callers reach them without looking
 * them up. The constructor only stores the six views it is given. getRoot returns the FrameLayout
 * at the top.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View holder for home_fragment (the home tab): its top tabs over their pager, search and rank.
 */
public final class HomeFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivRank;
    public final ImageView ivSearch;
    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    public final View statusBarView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeFragmentBinding(FrameLayout rootView, ImageView ivRank, ImageView ivSearch, View statusBarView,
                               TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivSearch = ivSearch;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
