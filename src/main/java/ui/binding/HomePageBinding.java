/*
 * Keeps typed references to the recommend feed's views: the root FrameLayout that getRoot returns,
 * the RecyclerView and the SwipeRefreshLayout around it. The constructor only stores them and does
 * no null checks.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View holder for home_page_fragment (the recommend feed): the list inside its pull-to-refresh.
 */
public final class HomePageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout swipeLayout;

    public HomePageBinding(FrameLayout rootView, RecyclerView rvList, SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
